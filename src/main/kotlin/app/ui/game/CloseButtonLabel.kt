/*
 * Renders a semibold "Close" label in white at 60% opacity for a row-scoped button slot. The
 * JvmField companion instance exposes one shared object as a static field to Java callers.
 */
package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// Label of the result card's close button
class CloseButtonLabel(arity: Int) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = "Close",
            color = Color.White.copy(alpha = 0.6f),
            fontWeight = FontWeight.SemiBold
        )
    }

    companion object {
        @JvmField
        val instance = CloseButtonLabel(3)
    }
}
