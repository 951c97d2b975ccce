package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renroro.app.ui.viewmodel.HomeUiState
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [HomeScreen] with the captured arguments.
 */
class HomeScreenContent2(
    val state: HomeUiState,
    val onRefresh: Function1,
    val onSearch: Function1,
    val onBack: () -> Unit,
    val onFilter: () -> Unit,
    val onSortClick: () -> Unit,
    val onNotificationsClick: () -> Unit,
    val onProfileClick: () -> Unit,
    val onCreateAuction: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onLoadMore: () -> Unit,
    val onClearError: () -> Unit,
    val onRefreshClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onAuctionClick: Function1,
    val onWatchlistToggle: Function1,
    val onPlaceBid: () -> Unit,
    val onCategorySelected: Function1,
    val onSearchChanged: Function1,
    val changed: Int,
    val changedFlags: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), Function2 {

    override fun invoke(composer: Composer, p2: Int) {
        HomeScreen(
            state = state,
            onRefresh = onRefresh,
            onSearch = onSearch,
            onBack = onBack,
            onFilter = onFilter,
            onSortClick = onSortClick,
            onNotificationsClick = onNotificationsClick,
            onProfileClick = onProfileClick,
            onCreateAuction = onCreateAuction,
            onRetry = onRetry,
            onDismiss = onDismiss,
            onLoadMore = onLoadMore,
            onClearError = onClearError,
            onRefreshClick = onRefreshClick,
            onSettingsClick = onSettingsClick,
            onAuctionClick = onAuctionClick,
            onWatchlistToggle = onWatchlistToggle,
            onPlaceBid = onPlaceBid,
            onCategorySelected = onCategorySelected,
            onSearchChanged = onSearchChanged,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changedFlags),
            default = extraFlags
        )
    }
}
