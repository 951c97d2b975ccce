/*
 * Supplies a button row's content: only the semibold "Sign In" label, with no icon or loading
 * state. The row scope it receives is not used.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object SignInButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
            // com.renroro.app.ui.screens.account.ComposableSingletons$AccountScreenKt.lambda-3.<anonymous> (AccountScreen.kt:57)
            Text(
                text = "Sign In",
                fontWeight = FontWeight.SemiBold,
            )
    }

}
