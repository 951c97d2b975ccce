/*
 * Fills the create-account button's row according to isLoading. While loading, it shows a 20 dp
 * progress indicator in light gold with a 2 dp stroke. Otherwise it shows the 16 sp semibold
 * "Create Account" label.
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

class ButtonLabel(val isLoading: Boolean) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
                // com.sampleshop.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:396)
                if (isLoading) {
                    // The indicator replaces the label instead of sitting beside it, so the button
                    // shows no text while isLoading is true. The row scope is not used.
                    CircularProgressIndicator(
                        Modifier.size(20.dp),
                        AppColors.goldLight,
                        2.dp
                    )
                } else {
                    Text(
                        "Create Account",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
    }
}
