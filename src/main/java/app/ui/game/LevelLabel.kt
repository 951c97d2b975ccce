/*
 * Shows the current level as bold white text, read from a shared integer state so the label
 * recomposes whenever that state changes.
 */
package app.ui.game

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class LevelLabel(val levelState: MutableIntState) {
    @Composable
    operator fun invoke() {
        // The stored level is zero-based, so index 0 with five grid sizes reads "Level 1 of 5".
        Text(
            "Level " + (levelState.intValue + 1) + " of " + gridSizes.size,
            modifier = Modifier.padding(6.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
