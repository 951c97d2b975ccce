/*
 * Stores five untyped captured values and, depending on kind, uses them as the arguments of one of
 * three bodies. The bodies are a dialog entry's content, an in-app browser's top app bar, and a
 * product list top bar with a sort menu. The meaning of each slot depends on kind. For example,
 * mutableState holds a NavBackStackEntry for kind 0, a MutableState for kind 1 and a title String
 * otherwise. Callers must supply matching types, or the casts throw during composition. The
 * file-level suppression allows using the internal LocalOwnersProvider of navigation-compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.imagecrop.CommonComponents
import app.ui.account.ComposeContentLambda
import app.ui.actions.ScopedContentLambda
import app.ui.product.SortMenuContent
import app.ui.theme.AppColors

// Holds the captured values of one of several composable bodies; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    private val mutableState: Any?,
    private val saveableHolder: Any?,
    private val list: Any?,
    private val appState: Any?,
    private val callback: Any?,
    private val kind: Int,
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 renders the product list top bar.
        when (kind) {
            0 -> {
                // androidx.navigation.compose.DialogHost.<anonymous>.<anonymous> (DialogHost.kt:55)
                val entry = mutableState as NavBackStackEntry
                val dialogNavigator = appState as DialogNavigator
                val visibleBackStack = list as SnapshotStateList<NavBackStackEntry>
                // The effect is keyed on entry, so its dispose block runs when this entry leaves
                // composition or a different entry takes its place.
                DisposableEffect(entry) {
                    // The navigator is told that the entry's transition has finished before the
                    // entry is removed from the visible back stack, which lets the entry reach its
                    // final lifecycle state and stops the dialog being drawn.
                    onDispose {
                        dialogNavigator.onTransitionComplete(entry)
                        visibleBackStack.remove(entry)
                    }
                }
                val content = (callback as DialogNavigator.Destination).content as @Composable (NavBackStackEntry) -> Unit
                // Running the destination content inside LocalOwnersProvider lets it use the entry
                // as its lifecycle, view model and saved-state owner, with saved state kept in the
                // given holder.
                entry.LocalOwnersProvider(saveableHolder as SaveableStateHolder) {
                    content(entry)
                }
            }

            1 -> {
                // com.renroro.app.ui.screens.browser.InAppBrowserScreen.<anonymous> (InAppBrowserScreen.kt:53)
                val onAction = saveableHolder as () -> Unit
                // For kind 1, saveableHolder holds a callback with no arguments that both the
                // navigation icon and the actions receive, and appState is a MutableState that
                // both of them also receive.
                val state = appState as MutableState<*>
                // The container and every content slot take AppColors top bar values, so the
                // icons, title and actions share one content color.
                TopAppBar(
                    title = { ComposeContentLambda(mutableState as MutableState<Any?>, 9)() },
                    navigationIcon = { HotelDetailTopBarContent(onAction, list as MutableState<*>, state, 4)() },
                    actions = { ScopedContentLambda(onAction, callback as MutableState<*>, state, 2)(this) },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = AppColors.topBarContainer,
                        navigationIconContentColor = AppColors.topBarContent,
                        titleContentColor = AppColors.topBarContent,
                        actionIconContentColor = AppColors.topBarContent,
                    ),
                )
            }

            else -> {
                // com.renroro.app.ui.screens.product.ProductListScreen.<anonymous> (ProductListScreen.kt:52)
                CommonComponents.AppTopBar(
                    mutableState as String,
                    saveableHolder as () -> Unit,
                ) {
                    // SortMenuContent gets a Boolean state, a String callback and a String state,
                    // and runs with the receiver that AppTopBar's trailing lambda provides.
                    SortMenuContent(
                        list as MutableState<Boolean>,
                        appState as (String) -> Unit,
                        callback as MutableState<String>,
                    )(this)
                }
            }
        }
    }
}
