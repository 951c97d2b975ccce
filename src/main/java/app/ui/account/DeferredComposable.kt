/*
 * Holds a call to one of two composables along with the callbacks and changed flags it was created
 * with, so the runtime can invoke it again later.
 */
package app.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class DeferredComposable(private val action: () -> Unit, private val data: Function1, private val changedFlags: Int, private val variant: Int) : (Composer, Int) -> ComposeUnit {
    // Restarts the composable selected by variant with the captured arguments.
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
                        // Variant 0 casts the stored callbacks to AddAddressDialog's types, and
                        // any other value goes to ScreenContentAlt. In both cases the low bit is
                        // set on the captured flags before they are passed on.
                        0 -> AddAddressDialog(action as DialogCallback, data as DataCallback, composer, updateChangedFlags(changedFlags or 0x1))
                        else -> ScreenContentAlt(action as () -> Unit, data as (SavedAddress) -> Unit, composer, updateChangedFlags(changedFlags or 0x1))
                }
    }
}
