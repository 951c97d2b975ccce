package app.ui.rental

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalListUiState
import theme.AppColorScheme

class RentalListBuilder(
    val uiState: RentalListUiState,
    val typeFilters: List<String>,
    val typeFilterContent: @Composable (String?) -> Unit,
    val selectedTypeState: MutableState<String?>,
    val expandedState: MutableState<Boolean>,
    val filtersState: MutableState<Boolean>,
    val filterOptions: List<String>,
    val onPropertyClick: (Property) -> Unit,
    val onLoadMore: () -> Unit,
    val palette: AppColorScheme,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val header: @Composable LazyItemScope.() -> Unit = {
            RentalListHeader(uiState)
        }
        scope.item(key = "hero", content = header)
        scope.item(key = "type_filters", content = TypeFiltersItem(
            selectedTypeState,
            expandedState,
            filtersState,
            typeFilters,
            typeFilterContent,
        ))
        scope.item(key = "filters_row", content = FiltersRowItem(
            expandedState,
            selectedTypeState,
            filtersState,
            filterOptions,
            typeFilterContent,
        ))
        if (uiState.featured.isNotEmpty()) {
            scope.item(key = "featured_header", content = CheckoutEffect.featuredHeader)
            scope.item(key = "featured", content = FeaturedItem(
                uiState,
                onPropertyClick,
            ))
        }
        if (uiState.properties.isNotEmpty()) {
            scope.item(key = "list_header", content = CheckoutEffect.listHeader)
        }
        val count = uiState.properties.size
        val key: (Int) -> Any = { index -> uiState.properties[index].id }
        val itemContent = PropertyListItem(uiState, onLoadMore, onPropertyClick)
        scope.items(
            count = count,
            key = key,
            itemContent = itemContent,
        )
        // Footer spinner while more properties load below an existing list
        if (uiState.isLoading && uiState.properties.isNotEmpty()) {
            scope.item(content = CheckoutEffect.loadingFooter)
        }
        if (!uiState.isLoading && uiState.properties.isEmpty()) {
            scope.item { RentalsEmptyState(palette) }
        }
    }
}
