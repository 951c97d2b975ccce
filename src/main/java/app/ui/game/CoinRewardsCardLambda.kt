/*
 * Column-scoped content for a rewards card. It shows a bold 14sp heading, a 6dp gap, then one 12sp
 * line per reward tier, all inside 12dp padding.
 */
package app.ui.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val CoinRewardsCardLambda: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(12.dp)) {
        val bold = FontWeight.Bold
        val sp = 14.sp
        Text(
            "Coin Rewards",
            fontSize = sp,
            fontWeight = bold,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The tiers are fixed text, so changing a rate means editing these strings. Each tier
        // gives one tenth as many coins as points, for example 300 pts gives 30.
        for (string in listOf("50 pts \u2192 5 \ud83e\ude99", "100 pts \u2192 10 \ud83e\ude99", "200 pts \u2192 20 \ud83e\ude99", "300 pts \u2192 30 \ud83e\ude99", "500 pts \u2192 50 \ud83e\ude99")) {
            val sp1 = 12.sp
            // The color comes from whatever colorScheme the enclosing MaterialTheme provides, so
            // the tier lines follow the theme instead of a fixed color.
            val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant

            Text(
                string,
                color = onSurfaceVariant,
                fontSize = sp1,
            )
        }
    }
}
