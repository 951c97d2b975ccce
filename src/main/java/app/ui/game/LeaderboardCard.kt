/*
 * Draws the leaderboard as a titled column with one row per entry of uiState.leaderboard, in list
 * order. Each row shows a round rank badge, the entry's name filling the spare width, and its
 * score in points.
 */
package app.ui.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.GameUiState

@Composable
fun ColumnScope.LeaderboardCard(uiState: GameUiState) {
    Column(Modifier.padding(16.dp)) {
        Text("🏆 Leaderboard", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        uiState.leaderboard.forEachIndexed { i, entry ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first three rows each get their own fixed colour; from the fourth row on,
                // the theme's onSurfaceVariant is used.
                val rankColor = when (i) {
                    0 -> Color(0xFFFBBF24); 1 -> Color(0xFF94A3B8); 2 -> Color(0xFFD97706)
                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                }
                // The badge is filled with the rank colour at 20% alpha, so the number drawn on
                // top in full colour stays readable.
                Box(
                    Modifier.size(28.dp).background(rankColor.copy(.2f), shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Ranks count from 1, so index 0 shows #1.
                    Text("#${i + 1}", fontSize = 11.sp, fontWeight = FontWeight.Bold, color = rankColor)
                }
                Spacer(Modifier.width(8.dp))
                // A weight of 1 gives the name all the width left after the badge and score, which
                // pushes the score to the row's end.
                Text(entry.name, modifier = Modifier.weight(1f), fontSize = 14.sp)
                Text("${entry.score} pts", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = AppColors.pointsColor)
            }
        }
    }
}
