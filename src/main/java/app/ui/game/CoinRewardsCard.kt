/*
 * Renders a padded section titled Coin Rewards that pairs fixed score thresholds with reward
 * texts. The pairs are laid out as evenly spaced columns, each showing the score in the theme's
 * surface-variant colour above the reward in a fixed colour.
 */
package app.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The receiver is ColumnScope, so this lambda can only be invoked inside Column-scoped content.
 */
val CoinRewardsCard: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Coin Rewards", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // There are five fixed pairs: the first item is the score label and the second is the
        // reward text. The list is rebuilt on every recomposition.
        val listOf = listOf(
            Pair("50 pts", "2 \uD83E\uDE99"),
            Pair("100 pts", "4 \uD83E\uDE99"),
            Pair("200 pts", "6 \uD83E\uDE99"),
            Pair("300 pts", "8 \uD83E\uDE99"),
            Pair("500 pts", "10 \uD83E\uDE99"),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Each pair is destructured into one centred column, so adding a pair adds a column
            // with no other change.
            for ((score, reward) in listOf) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(score, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                    // The colour is a packed ARGB long passed straight to Color rather than taken
                    // from the theme.
                    Text(reward, color = Color(4292441862L), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
