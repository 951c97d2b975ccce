package app.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class PasswordVisibilityIcon(val passwordVisible: MutableState<Boolean>): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Redraw unless the masked flags equal 0b0010 and the composer allows skipping. In that
        // one case the previous output is reused.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1146125661,
                    changed,
                    -1,
                    "com.example.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:153)"
                )
            }
            // Reading passwordVisible.value here makes this icon recompose when the state flips.
            // VisibilityOff is shown while the password is visible.
            Icon(
                if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                contentDescription = null
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
