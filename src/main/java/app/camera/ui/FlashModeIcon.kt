/*
 * Renders the quick-mode indicator from the shared capture state. When quickMode is true it shows
 * the lit flash glyph with an "On" description and a fixed ARGB tint; otherwise it shows the
 * crossed-out glyph with an "Off" description and the theme's onSurface color.
 */
package app.camera.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class FlashModeIcon(private val uiState: State<PhotoCaptureState>) {

    @Composable
    operator fun invoke() {
        val flashOn: ImageVector = if (uiState.value.quickMode) Icons.Filled.FlashOn else Icons.Filled.FlashOff
        val str = if (uiState.value.quickMode) "Quick Mode On" else "Quick Mode Off"
        val color = if (uiState.value.quickMode)
            Color(0xFFD4A843)
        else
            MaterialTheme.colorScheme.onSurface
        // Accessibility services read the description string for this icon.
        Icon(flashOn, str, tint = color)
    }
}
