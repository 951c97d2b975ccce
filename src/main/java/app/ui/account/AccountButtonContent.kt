/*
 * Wraps a stored click callback in a Material 3 button filled with the primary color, 60% of the
 * available width and 48dp tall. Invoking the instance inside a composition emits the button, and
 * SignInButtonContent draws its label.
 */
package app.ui.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors.primaryColor as PrimaryColor

/** Primary action button of the account screen, filled with the primary color. */
class AccountButtonContent(
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        Button(
            onClick = onClick, colors = ButtonDefaults.buttonColors(
                containerColor = PrimaryColor), shape = RoundedCornerShape(size = 14.dp),
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f)
                .height(height = 48.dp)) {
            // this is the button content's RowScope, which is handed on to SignInButtonContent.
            SignInButtonContent(this)
        }
    }
}
