/*
 * Picks one of four bodies under a shared top bar: a spinner, an error with retry, an empty state
 * or the product grid. The products come from uiState; the screen itself keeps only the sort
 * menu's open flag and the chosen sort key, which the top bar lambda both reads and writes. Paging
 * follows the grid's scroll position: a derived flag turns true once the last visible item is
 * within four of the end, and an effect then calls onLoadMore.
 */
package app.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.compose.ScreenContentLambda
import app.ui.compose2.VariantRowLambda
import com.renroro.app.data.model.Product
import com.renroro.app.ui.viewmodel.ProductListUiState

// The product list of a category or a search query (ProductListScreen.kt): the top bar with the sort menu
// (ScreenContentLambda kind 2), a two-column grid of the products (VariantRowLambda kind 14, with the
// "loading more" item), and the next page when the grid nears its end.
@Composable
fun ProductListScreen(
    uiState: ProductListUiState,
    title: String,
    onBack: () -> Unit,
    onProductClick: (String) -> Unit,
    onSortChange: (String) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    // Plain remember, so the menu flag and the sort key "newest" return to these start values
    // whenever the screen leaves composition.
    val showSortMenu = remember { mutableStateOf(false) }
    val selectedSort = remember { mutableStateOf("newest") }
    Scaffold(
        topBar = { ScreenContentLambda(title, onBack, showSortMenu, onSortChange, selectedSort, 2)() },
    ) { padding ->
        when {
            // The spinner and the error replace the grid only while no products are loaded yet;
            // once a page is on screen, a later load or a failed next page keeps the grid visible.
            uiState.isLoading && uiState.products.isEmpty() ->
                CommonComponents.LoadingIndicator(Modifier.padding(padding))

            uiState.error != null && uiState.products.isEmpty() ->
                CommonComponents.ErrorMessage(uiState.error, onRetry, Modifier.padding(padding))

            uiState.products.isEmpty() ->
                CommonComponents.EmptyState(
                    icon = { ProductListEmptyIcon.INSTANCE() },
                    title = "No products found",
                    subtitle = "Try another search or category",
                    modifier = Modifier.padding(padding),
                )

            else -> {
                // The grid state lives only while this branch is shown, so passing through an
                // empty list starts the grid from the top again.
                val gridState = rememberLazyGridState()
                val nearEnd = remember {
                    derivedStateOf {
                        // With no visible items the index falls back to 0. Example: 20 items in
                        // total and last visible index 16 give 16 >= 20 - 4, so the flag is true.
                        val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                        last >= gridState.layoutInfo.totalItemsCount - 4
                    }
                }
                // Keying on the product count as well re-runs the effect after each page arrives,
                // so a grid still near its end asks for another page without a further scroll.
                LaunchedEffect(nearEnd.value, uiState.products.size) {
                    if (nearEnd.value) onLoadMore()
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(padding),
                    state = gridState,
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Hands the grid's scope over as the receiver, so the items it adds land in
                    // this grid.
                    VariantRowLambda(14, uiState, onProductClick).invoke(this as Any?)
                }
            }
        }
    }
}

// A product of the grid (ListItemContent kind 12): a tap hands on the product's slug
@Composable
fun ProductGridItem(product: Product, onClick: (String) -> Unit) {
    // The card's click lambda captures this product's slug, so each card hands on its own slug.
    CommonComponents.ProductCard(product, { onClick(product.slug) })
}
