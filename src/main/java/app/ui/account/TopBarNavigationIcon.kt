package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.camera.ui.rememberStateHolder
import kotlin.jvm.internal.Lambda

/**
 * Top bar action icon buttons of AddressesScreen and SwitchAccountScreen.
 * Params: state, kind (0 -> AddressesScreen, any other -> SwitchAccountScreen).
 */
class TopBarNavigationIcon(
    private val state: MutableState<*>,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Both branches skip only when the changed bits under mask 0b01010001 equal 0b00010000 and
        // the composer allows skipping.
        if (kind == 0b0000) {
            // AddressesScreen top bar action
            if (changed and 0b01010001 xor 0b00010000 != 0 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    -873415737,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.account.AddressesScreen.<anonymous>.<anonymous> (AddressesScreen.kt:44)",
                )
                // A handler comes from rememberStateHolder only while the slot is empty, and a
                // stored value is used as is. The state is never compared, so a different state
                // instance does not rebuild the handler.
                composer.startReplaceableGroup(-192553072)
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    // This branch passes 0 to rememberStateHolder; the SwitchAccountScreen branch
                    // passes 12.
                    onClick = rememberStateHolder(state, 0, composer)
                }
                composer.endReplaceableGroup()
                // The icon comes from AddressesScreenSingletons here and from ButtonDefaultsHolder
                // in the other branch.
                IconButton(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    AddressesScreenSingletons.topBarActionIcon,
                    composer,
                    196614,
                    30,
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // SwitchAccountScreen top bar action
            if (changed and 0b01010001 xor 0b00010000 != 0 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    108719974,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.account.SwitchAccountScreen.<anonymous>.<anonymous> (SwitchAccountScreen.kt:52)",
                )
                composer.startReplaceableGroup(-1895458225)
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = rememberStateHolder(state, 12, composer)
                }
                composer.endReplaceableGroup()
                IconButton(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    ButtonDefaultsHolder.topBarActionIcon,
                    composer,
                    196614,
                    30,
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
