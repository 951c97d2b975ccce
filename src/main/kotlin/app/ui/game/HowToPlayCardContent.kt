/*
 * Renders the how-to-play card: a bold heading, then five numbered tips for the memory match, each
 * in a row with a 20 dp circular number badge. The list is rebuilt on each composition, and each
 * tip's index drives both its badge number and its badge color. The companion keeps one shared
 * instance.
 */
package app.ui.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColors

internal class HowToPlayCardContent {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.game.ComposableSingletons$GameScreenKt.lambda-8.<anonymous> (GameScreen.kt:684)
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "\u2139\ufe0f How to Play",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))
            // Order matters here. The badge number is index + 1, so reordering renumbers the tips.
            // The index 4 check below colors whichever tip is fifth, so adding a sixth tip would
            // leave the highlight on the fifth.
            listOf(
                "Tap cards to flip them \u2014 find matching pairs!",
                "Each match = 15 pts. Consecutive matches earn combo bonuses!",
                "Finish faster for a time bonus (up to +120 pts)",
                "Use fewer moves for an efficiency bonus (up to +80 pts)",
                "Complete all 3 levels (12\u219216\u219220 cards) for max score!",
            ).forEachIndexed { index, tip ->
                Row(modifier = Modifier.padding(vertical = 2.dp)) {
                    // The chain runs size, then background, then wrapContentSize. The circle is
                    // drawn over the full 20 dp box and the digit is centred inside it. With
                    // wrapContentSize earlier, the circle would shrink to the text.
                    Text(
                        text = (index + 1).toString(),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        // The last tip gets the highlight color
                        modifier = Modifier
                            .size(20.dp)
                            .background(if (index == 4) AppColors.Highlight else Color(0xFF6366F1), CircleShape)
                            .wrapContentSize(Alignment.Center),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = tip,
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }

    internal companion object {
        val instance: HowToPlayCardContent = HowToPlayCardContent()
    }
}
