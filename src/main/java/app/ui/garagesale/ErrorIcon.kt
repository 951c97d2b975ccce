/*
 * Draws a fixed 64 dp filled error-outline icon in the scheme's tertiary text color, with a null
 * content description so accessibility services treat it as decorative.
 */
package app.ui.garagesale

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColorScheme

/**
 * Only textTertiary is read from the scheme, at each composition.
 */
class ErrorIcon(
    private val uiState: AppColorScheme) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.ErrorOutline,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = uiState.textTertiary,
        )
    }
}
