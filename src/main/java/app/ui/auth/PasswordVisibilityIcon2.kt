/*
 * Draws the trailing icon of a password field, choosing the icon from the shared
 * passwordVisibleState.
 */
package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityKt
import androidx.compose.material.icons.filled.VisibilityOffKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class PasswordVisibilityIcon2(val passwordVisibleState: MutableState<Boolean>) : (Composer, Int) ->
Unit {
override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed bits masked by 11 equal 2 and the composer may skip.
        // Reading the state below subscribes this content, so toggling the state recomposes the
        // icon.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    157059460,
                    changed,
                    -1,
                    "com.sampleshop.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:368)"
                )
            }
            // The icon is the opposite of the current state: true shows VisibilityOff and false
            // shows Visibility.
            val icon = if (passwordVisibleState.value) VisibilityOffKt.getVisibilityOff(Icons.Filled) else VisibilityKt.getVisibility(Icons.Filled)
            // The icon has no content description and no modifier.
            IconKt.`Icon-ww6aTOc`(
                icon, null as String?, null as Modifier?,
                0L, composer, 48, 12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
}
}
