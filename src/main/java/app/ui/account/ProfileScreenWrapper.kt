/*
 * Stores every argument for SwitchAccountScreen as a property, so that a call built earlier can be
 * made later by invoking the instance during composition.
 */
package app.ui.account

import androidx.compose.runtime.Composable

import com.renroro.app.data.model.LinkedAccount
import com.renroro.app.data.model.User

/**
 * Calls SwitchAccountScreen again with the arguments it captured.
 */
class ProfileScreenWrapper(
    val user: User?,
    val items: List<LinkedAccount>,
    val isEnabled: Boolean,
    val isPasswordVisible: Boolean,
    val isSaveEnabled: Boolean,
    val title: String?,
    val header: (String, String, String?) -> Unit,
    val firstSlot: (Int) -> Unit,
    val secondSlot: (Int) -> Unit,
    val onFirstChange: () -> Unit,
    val onSecondChange: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position in declaration order, so the property order must keep
        // matching the parameter order.
        SwitchAccountScreen(user, items, isEnabled, isPasswordVisible, isSaveEnabled, title, header, firstSlot, secondSlot, onFirstChange, onSecondChange)
    }
}
