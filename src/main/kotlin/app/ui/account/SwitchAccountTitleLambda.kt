/*
 * Renders the semibold "Switch Account" text used as a title. It takes no parameters and reads no
 * state, so it always looks the same.
 */
package app.ui.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object SwitchAccountTitleLambda {
    @Composable
    operator fun invoke() {
            // com.renroro.app.ui.screens.account.ComposableSingletons$SwitchAccountScreenKt.lambda-1.<anonymous> (SwitchAccountScreen.kt:45)
            Text(
                "Switch Account",
                fontWeight = FontWeight.SemiBold,
            )
    }
}
