package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Top bar action icon buttons of AddressesScreen and SwitchAccountScreen.
 * Params: state, kind (0 -> AddressesScreen, any other -> SwitchAccountScreen).
 */
class TopBarNavigationIcon(
    private val state: MutableState<*>,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(rowScope: RowScope) {
        if (kind == 0b0000) {
            // AddressesScreen top bar action
                // com.renroro.app.ui.screens.account.AddressesScreen.<anonymous>.<anonymous> (AddressesScreen.kt:44)
                val onClick = remember { StateSetterLambda(state as MutableState<Any?>, 0) }
                IconButton(
                    onClick,
                    content = AddressesScreenSingletons.topBarActionIcon,
                )
        } else {
            // SwitchAccountScreen top bar action
                // com.renroro.app.ui.screens.account.SwitchAccountScreen.<anonymous>.<anonymous> (SwitchAccountScreen.kt:52)
                val onClick = remember { StateSetterLambda(state as MutableState<Any?>, 12) }
                IconButton(
                    onClick,
                    content = ButtonDefaultsHolder.topBarActionIcon,
                )
        }
    }
}
