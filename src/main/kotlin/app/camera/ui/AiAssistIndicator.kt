/*
 * Draws the AI assist indicator: a small white spinner while a request is loading, otherwise the
 * assist icon tinted by whether anything is selected.
 */
package app.camera.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shows the AI assist icon, or a progress spinner while loading. */
class AiAssistIndicator(
    val isLoading: Boolean,
    val selectedCount: Int
) {

    @Composable
    operator fun invoke() {
        // com.renroro.app.camera.CaptureControls.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:673)
        if (isLoading) {
            // Loading takes precedence, and the selection count is ignored while the spinner
            // shows.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            val icon = Icons.Default.AutoAwesome
            // White when at least one item is selected, otherwise the theme's muted
            // onSurfaceVariant. For example, selectedCount 0 gives the muted tint and 2 gives
            // white.
            val tint = if (selectedCount > 0) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
            Icon(icon, "AI Assist", Modifier.size(24.dp), tint)
        }
    }
}
