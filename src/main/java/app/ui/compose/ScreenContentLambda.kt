/*
 * Three composable bodies share this class: a dialog destination that tracks its back-stack entry
 * and provides its owners, an in-app browser top app bar, and a product list top bar. The five
 * untyped captured values are cast per branch, so one field carries different things. For example,
 * saveableHolder is a state holder in branch 0 but a click callback in branches 1 and 2. Each
 * branch skips when unchanged and brackets its work with trace events when tracing is on.
 */
package app.ui.compose

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.compose.HotelDetailTopBarContent
import app.compose.EntryDisposeEffect
import androidx.navigation.NavBackStackEntry
import app.state.EntryProviders
import app.ui.account.ComposeContentLambda
import app.imagecrop.CommonComponents
import app.ui.actions.ScopedContentLambda
import app.ui.product.TopBarActionsContent
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

// Holds the captured values of one of several composable bodies; [kind] selects which one runs.
class ScreenContentLambda(
    private val mutableState: Any?,
    private val saveableHolder: Any?,
    private val list: Any?,
    private val appState: Any?,
    private val callback: Any?,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The integer is the caller's changed flags; every branch checks them before doing any work.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1129586364,
                        i,
                        -1,
                        "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous> (DialogHost.kt:55)",
                    )
                }
                // In branch 0, mutableState carries the back-stack entry, list a snapshot list,
                // and appState the value handed to the dispose effect.
                val entry = mutableState as NavBackStackEntry
                // Keyed by the entry, the effect is disposed and run again when a different entry
                // arrives at this position.
                DisposableEffect(
                    entry,
                    EntryDisposeEffect(
                        list as SnapshotStateList<*>,
                        entry,
                        appState as ButtonContents,
                        2,
                    ),
                    composer,
                    8,
                )
                // composableLambda wraps the nested content under a fixed key, so the same lambda
                // instance is reused across recompositions and only its captured callback and
                // entry are updated.
                EntryProviders.ProvideEntryOwners(
                    entry,
                    saveableHolder as SaveableStateHolder,
                    composableLambda(
                        composer,
                        -497631156,
                        true,
                        GameHubLambdas(0, callback as ClickHandler, entry),
                    ),
                    composer,
                    456,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            1 -> if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -385561740,
                        i,
                        -1,
                        "com.renroro.app.ui.screens.browser.InAppBrowserScreen.<anonymous> (InAppBrowserScreen.kt:53)",
                    )
                }
                // Branch 1 uses mutableState as the title source, saveableHolder as the shared
                // click action, list and appState for the navigation icon, and callback with
                // appState for the actions slot.
                val title: ComposableLambda = composableLambda(
                    composer,
                    924344120,
                    true,
                    ComposeContentLambda(
                        mutableState as MutableState<*>,
                        9,
                    ),
                )
                // A capture of the wrong type throws ClassCastException only when this branch
                // composes.
                val onAction = saveableHolder as () -> Unit
                val state = appState as MutableState<*>
                // The navigation icon and the actions receive the same onAction and state objects,
                // so both read and trigger the same values.
                val navigationIcon: ComposableLambda = composableLambda(
                    composer,
                    1014404410,
                    true,
                    HotelDetailTopBarContent(onAction, list as MutableState<*>, state, 4),
                )
                val actions: ComposableLambda = composableLambda(
                    composer,
                    -915889181,
                    true,
                    ScopedContentLambda(onAction, callback as MutableState<*>, state, 2),
                )
                val defaults = TopAppBarDefaults
                // The container and content colors come from AppColors; the content color is
                // reused for the navigation icon, the title and the action icons.
                val containerColor = AppColors.topBarContainer
                val contentColor = AppColors.topBarContent
                TopAppBar(
                    title,
                    null,
                    navigationIcon,
                    actions,
                    null,
                    defaults.topAppBarColors(
                        containerColor,
                        0L,
                        contentColor,
                        contentColor,
                        contentColor,
                        composer,
                        TopAppBarDefaults.`$stable` shl 15 or 0x6d86,
                        2,
                    ),
                    null,
                    composer,
                    3462,
                    0x52,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        98339443,
                        i,
                        -1,
                        "com.renroro.app.ui.screens.product.ProductListScreen.<anonymous> (ProductListScreen.kt:52)",
                    )
                }
                // Branch 2, which also covers every kind other than 0 and 1, passes mutableState
                // as the title string and saveableHolder as the back action. Its actions slot is
                // built from two states and a function.
                CommonComponents.AppTopBar(
                    mutableState as String,
                    saveableHolder as () -> Unit,
                    composableLambda(
                        composer,
                        1457046504,
                        true,
                        TopBarActionsContent(
                            list as MutableState<*>,
                            appState as Function1<*, *>,
                            callback as MutableState<*>,
                        ),
                    ),
                    composer,
                    0x180,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
