/*
 * Stores the home screen's state, nineteen callbacks and three Int fields, and calls HomeScreen
 * with the state and callbacks when invoked. The arguments are passed by position, and most
 * callbacks share a function type. Adding, removing or reordering a field here or a parameter of
 * HomeScreen therefore has to be mirrored on the other side, or clicks are routed to the wrong
 * handler without any compile error.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import com.renroro.app.ui.viewmodel.HomeUiState

/**
 * Restart lambda that re-invokes [HomeScreen] with the captured arguments.
 */
class HomeScreenContent2(
    val state: HomeUiState,
    val onProductClick: (String) -> Unit,
    val onCategoryClick: (String) -> Unit,
    val onSearchClick: () -> Unit,
    val onNotificationsClick: () -> Unit,
    val onFeaturedSeeAll: () -> Unit,
    val onTrendingSeeAll: () -> Unit,
    val onRefresh: () -> Unit,
    val onRentalsClick: () -> Unit,
    val onHotelsClick: () -> Unit,
    val onGarageSalesClick: () -> Unit,
    val onAuctionsClick: () -> Unit,
    val onGamesClick: () -> Unit,
    val onTopupClick: () -> Unit,
    val onNewsSeeAll: () -> Unit,
    val onNewsClick: (String) -> Unit,
    val onTagClick: (String) -> Unit,
    val onBrowseClick: () -> Unit,
    val onAuctionClick: (String) -> Unit,
    val onBannerClick: (String) -> Unit,
    val changed: Int,
    val changedFlags: Int,
    val extraFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Twenty values are passed: state first, then the callbacks in the order they are declared
        // above.
        HomeScreen(
            state,
            onProductClick,
            onCategoryClick,
            onSearchClick,
            onNotificationsClick,
            onFeaturedSeeAll,
            onTrendingSeeAll,
            onRefresh,
            onRentalsClick,
            onHotelsClick,
            onGarageSalesClick,
            onAuctionsClick,
            onGamesClick,
            onTopupClick,
            onNewsSeeAll,
            onNewsClick,
            onTagClick,
            onBrowseClick,
            onAuctionClick,
            onBannerClick,
        )
    }
}
