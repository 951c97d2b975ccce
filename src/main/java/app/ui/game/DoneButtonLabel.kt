/*
 * Holds a shared row-scoped composable lambda that draws white, 60 percent opaque, semibold "Done"
 * text for use as button content.
 */
package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal val DoneButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Done", color = Color.White.copy(alpha = 0.6f), fontWeight = FontWeight.SemiBold)
}
