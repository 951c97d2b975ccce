/*
 * Draws a small 16 dp close icon in the theme's close-icon tint. It has no content description, so
 * it is treated as decorative.
 */
package app.ui.auth

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

object CloseIconComposable {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.auth.ComposableSingletons$AuthScreensKt.lambda-1.<anonymous> (AuthScreens.kt:118)
        Icon(imageVector = Icons.Default.Close, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.closeIconTint)
    }
}
