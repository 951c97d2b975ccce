/*
 * Fills the sign-in button's row with a 20 dp progress spinner while isLoading is true, and with
 * the semibold "Sign In" label otherwise. The flag is fixed for each instance, so the caller
 * builds a fresh instance on every composition. The RowScope argument is not used.
 */
package app.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

class SignInButtonContent(val isLoading: Boolean) {
    @Composable
    operator fun invoke(scope: RowScope) {
            // com.example.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:187)
            if (isLoading) {
                // The 20 dp size and the 2 dp stroke keep the spinner inside the button's height.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp), color = AppColors.LoadingIndicatorColor,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    "Sign In",
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )
            }
    }
}
