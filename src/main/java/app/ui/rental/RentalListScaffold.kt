/*
 * Returns the content lambda for the rental screen's scaffold. From the UI state it chooses a
 * full-screen spinner, an error with retry, or the list built by RentalListBuilder. The scaffold's
 * inner padding is applied in every branch.
 */
package app.ui.rental

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.RentalListUiState
import app.imagecrop.CommonComponents.ErrorMessage
import app.imagecrop.CommonComponents.LoadingIndicator
import theme.AppColorScheme

fun RentalListScaffold(
    uiState: RentalListUiState,
    onRetry: () -> Unit,
    typeFilters: List<Pair<String, String>>,
    typeFilterContent: (String?, String?, String) -> Unit,
    selectedTypeState: MutableState<String?>,
    expandedState: MutableState<String?>,
    filtersState: MutableState<String>,
    filterOptions: List<String>,
    onPropertyClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    palette: AppColorScheme,
): @Composable (PaddingValues) -> Unit = { padding ->
    val state = uiState
    when {
        // The full-screen spinner and error states apply only while no properties are loaded. Once
        // some exist, loading and errors fall through to the list, so the items stay visible.
        state.isLoading && state.properties.isEmpty() -> {
            LoadingIndicator(Modifier.padding(padding))
        }
        state.error != null && state.properties.isEmpty() -> {
            ErrorMessage(
                state.error!!,
                onRetry,
                Modifier.padding(padding),
            )
        }
        else -> {
            // A new builder is made on each recomposition from the current state. The bottom
            // content padding keeps the last item or footer 24dp clear of the edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(bottom = 24.dp),
                content = RentalListBuilder(uiState, typeFilters, typeFilterContent, selectedTypeState, expandedState, filtersState, filterOptions, onPropertyClick, onLoadMore, palette),
            )
        }
    }
}
