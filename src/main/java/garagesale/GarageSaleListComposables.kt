/*
 * Draws the garage sale list screen from GarageSaleListUiState, choosing one of four bodies: a
 * full-screen spinner, an error with Retry, an empty message, or the list. The first three apply
 * only while no sales are loaded, so a running or failed load of a later page keeps the list on
 * screen. The list sits in a pull-to-refresh box that calls onRefresh. Its items come from
 * CartItemsListBuilder, which is given onSaleClick and onLoadMore.
 */
package garagesale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ui.ScreenContentLambda
import app.imagecrop.CommonComponents
import app.ui.compose2.CartItemsListBuilder
import app.ui.garagesale.ErrorIcon
import app.ui.garagesale.SellIcon
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.GarageSaleListUiState

// The garage sales route (com.renroro.app.ui.screens.garagesale.GarageSalesScreen, GarageSalesScreen.kt)
object GarageSaleListComposables {
    /**
     * Garage sales near the user: a count header, the sales (a click opens the sale's page by its slug), and a
     * loading row at the end that asks for the next page while more sales remain.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun GarageSaleListScreen(
        uiState: GarageSaleListUiState,
        onSaleClick: (String) -> Unit,
        onBack: () -> Unit,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
    ) {
        val colors = AppColors.current
        Scaffold(
            // com.renroro.app.ui.screens.garagesale.GarageSalesScreen.<anonymous> (GarageSalesScreen.kt:44)
            topBar = { ScreenContentLambda(18, onBack)() },
        ) { padding ->
            val modifier = Modifier.fillMaxSize().padding(padding)
            // Order matters. Loading is checked before error, and both before the plain empty
            // case, so an empty list with a failure shows the error and not the "no sales" text.
            when {
                // Only an empty list gets the full-screen spinner. For example, loading page 2
                // with 20 sales shown falls through to the list branch.
                uiState.isLoading && uiState.garageSales.isEmpty() -> CommonComponents.LoadingIndicator(modifier)
                // Retry calls the same onRefresh as pull to refresh.
                uiState.error != null && uiState.garageSales.isEmpty() -> CommonComponents.EmptyState(
                    icon = { ErrorIcon(colors)() },
                    title = uiState.error,
                    action = {
                        Button(onClick = onRefresh, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
                            Text("Retry")
                        }
                    },
                    modifier = modifier,
                )
                uiState.garageSales.isEmpty() -> CommonComponents.EmptyState(
                    icon = { SellIcon(colors)() },
                    title = "No garage sales yet",
                    subtitle = "Check back soon for garage sales near you",
                    modifier = modifier,
                )
                else -> {
                    // Pull to refresh reloads the first page; the indicator shows only for a refresh, not a next page
                    val refreshing = remember { mutableStateOf(false) }
                    // refreshing marks that the load came from a pull, and it drops back to false
                    // as soon as any load finishes.
                    LaunchedEffect(uiState.isLoading) { if (!uiState.isLoading) refreshing.value = false }
                    // The refresh handler sets refreshing before calling onRefresh, so the
                    // indicator appears once the view model sets isLoading.
                    PullToRefreshBox(
                        isRefreshing = refreshing.value && uiState.isLoading,
                        onRefresh = { refreshing.value = true; onRefresh() },
                        modifier = modifier,
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Items are added inside this LazyColumn's scope by
                            // CartItemsListBuilder, which receives the state, colors, onSaleClick
                            // and onLoadMore.
                            CartItemsListBuilder(uiState, colors, onSaleClick, onLoadMore, 3).invoke(this)
                        }
                    }
                }
            }
        }
    }
}
