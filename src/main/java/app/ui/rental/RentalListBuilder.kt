/*
 * Fills the rental list's LazyColumn from one UI state snapshot: a header, the type-filter and
 * filter rows, an optional featured section, and then one keyed item per property. It ends with a
 * loading footer or an empty-state item, chosen by the loading flag and the list size. The same
 * MutableState holders reach both filter rows, so they read and write one shared selection,
 * expansion and filter value.
 */
package app.ui.rental

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.hotel.EmptyStateItem
import com.renroro.app.ui.viewmodel.RentalListUiState
import theme.AppColorScheme

class RentalListBuilder(
    val uiState: RentalListUiState,
    val typeFilters: List<Pair<String, String>>,
    val typeFilterContent: (String?, String?, String) -> Unit,
    val selectedTypeState: MutableState<String?>,
    val expandedState: MutableState<String?>,
    val filtersState: MutableState<String>,
    val filterOptions: List<String>,
    val onPropertyClick: (String) -> Unit,
    val onLoadMore: () -> Unit,
    val palette: AppColorScheme,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val header: @Composable LazyItemScope.() -> Unit = {
            RentalListHeader(uiState)
        }
        scope.item(key = "hero", content = header)
        scope.item(key = "type_filters") { RentalFilterRow(
            typeFilters,
            typeFilterContent,
            selectedTypeState,
            expandedState,
            filtersState,
        ) }
        scope.item(key = "filters_row") { RentalListFiltersLambda(
            expandedState,
            selectedTypeState,
            filtersState,
            filterOptions,
            typeFilterContent,
        )(this) }
        // The featured label and its row are added or skipped together.
        if (uiState.featured.isNotEmpty()) {
            scope.item(key = "featured_header") { RentalSectionLabelLambda.featuredLabel(this) }
            scope.item(key = "featured") { RentalListRowLambda(
                uiState,
                onPropertyClick,
            )(this) }
        }
        if (uiState.properties.isNotEmpty()) {
            scope.item(key = "list_header") { RentalSectionLabelLambda.allLabel(this) }
        }
        val count = uiState.properties.size
        // Keys are property ids, so ids must be unique within properties, because LazyColumn
        // throws on duplicate keys.
        val key: (Int) -> Any = { index -> uiState.properties[index].id }
        // onLoadMore goes to the per-item content, not to the footer, so paging is triggered from
        // inside the property items.
        val itemContent = RentalListItemContent(uiState, onLoadMore, onPropertyClick)
        scope.items(
            count = count,
            key = key,
            itemContent = itemContent,
        )
        // Footer spinner while more properties load below an existing list
        if (uiState.isLoading && uiState.properties.isNotEmpty()) {
            scope.item { LoadingIndicatorLambda.loadingInstance(this) }
        }
        // When loading with an empty list, neither footer is added; the scaffold shows its
        // full-screen spinner in that case instead.
        if (!uiState.isLoading && uiState.properties.isEmpty()) {
            scope.item { EmptyStateItem(palette, 2)(this) }
        }
    }
}
