/*
 * Keeps every argument of one HomeScreen call, the UI state, the callbacks and three flag ints, as
 * fields. invoke hands them all back to HomeScreen together with the Composer it receives. The
 * second int argument of invoke is not used. Instead, the stored changed and changedFlags pass
 * through updateChangedFlags first, and extraFlags goes through unchanged as the default mask.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.functions.ActionCallback
import app.ui.functions.ComposableFunction2
import app.ui.functions.ValueCallback
import com.renroro.app.ui.viewmodel.HomeUiState
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [HomeScreen] with the captured arguments.
 */
class HomeScreenContent2(
    val state: HomeUiState,
    val onRefresh: ValueCallback,
    val onSearch: ValueCallback,
    val onBack: ActionCallback,
    val onFilter: ActionCallback,
    val onSortClick: ActionCallback,
    val onNotificationsClick: ActionCallback,
    val onProfileClick: ActionCallback,
    val onCreateAuction: ActionCallback,
    val onRetry: ActionCallback,
    val onDismiss: ActionCallback,
    val onLoadMore: ActionCallback,
    val onClearError: ActionCallback,
    val onRefreshClick: ActionCallback,
    val onSettingsClick: ActionCallback,
    val onAuctionClick: ValueCallback,
    val onWatchlistToggle: ValueCallback,
    val onPlaceBid: ActionCallback,
    val onCategorySelected: ValueCallback,
    val onSearchChanged: ValueCallback,
    val changed: Int,
    val changedFlags: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), ComposableFunction2 {

    override fun invoke(composer: Composer, p2: Int) {
        // Setting bit 0 of the first mask forces HomeScreen to run its body instead of skipping.
        // The second mask passes through updateChangedFlags only.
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
