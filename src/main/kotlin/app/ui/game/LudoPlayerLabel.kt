/*
 * Draws one Ludo player's label: a 10 dp dot in the player's color, then the name and how many of
 * four tokens are home. The current player's text uses that same color in bold. Other players get
 * onSurface text at 45% opacity in normal weight.
 */
package app.ui.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class LudoPlayerLabel(private val player: Piece, private val isCurrent: Boolean) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.game.LudoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LudoScreen.kt:490)
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // RoundedCornerShape(50) means 50 percent corners, which turns the 10 dp square into a
            // circle. playerColors is indexed by colorIndex without a bounds check, so colorIndex
            // must lie inside that list here and below.
            Box(
                Modifier
                    .size(10.dp)
                    .background(GameLevels.playerColors[player.colorIndex], RoundedCornerShape(50)),
            )
            Spacer(Modifier.width(5.dp))
            // A player named Blue with 2 tokens home reads "Blue (2/4)". The 4 is fixed text, not
            // read from the player.
            Text(
                text = player.name + " (" + player.tokensHome + "/4)",
                color = if (isCurrent) {
                    GameLevels.playerColors[player.colorIndex]
                } else {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f)
                },
                fontSize = 11.sp,
                fontWeight = if (isCurrent) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                },
            )
        }
    }
}
