/*
 * Composes a content lambda inside the saveable-state provider for a back-stack entry, in one of
 * two calling modes chosen by kind.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import app.state.EntryProviders
import kotlin.jvm.internal.Lambda

class NavOwnersLambda(
    private val saveableHolder: SaveableStateHolder,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Kind 0 is a composable body: when its flags show no change and the composer may
            // skip, it jumps past its group without recomposing.
            0 -> if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -52928304,
                        i,
                        -1,
                        "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:51)",
                    )
                }
                // The saved flags are reshaped rather than forwarded: with changedFlags 0x380,
                // shifting right by 3 gives 0x70, masking keeps 0x70, and or-ing 8 yields 0x78.
                EntryProviders.ProvideSaveableState(
                    saveableHolder,
                    content,
                    composer,
                    changedFlags shr 3 and 0x70 or 8,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> EntryProviders.ProvideSaveableState(
                saveableHolder,
                content,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
