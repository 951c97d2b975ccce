/*
 * Row-scoped content that draws one extra-bold 16sp reward label in a fixed color built from a
 * packed ARGB Long.
 */
package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val ClaimRewardLambda: @Composable RowScope.() -> Unit = {
    val extraBold = FontWeight.ExtraBold
    Text(
        "\ud83e\ude99 Claim Reward",
        color = Color(4279900718L),
        fontSize = 16.sp,
        fontWeight = extraBold,
    )
}
