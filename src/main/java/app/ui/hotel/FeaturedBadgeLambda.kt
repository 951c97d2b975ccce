/*
 * A compact gold badge that pairs a star icon with the bold word "Featured", held as a ready-made
 * composable value so it can be passed to any slot taking @Composable () -> Unit without a wrapper
 * function.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * Vertical centering keeps the 10dp icon lined up with the smaller 9sp text.
 */
internal val FeaturedBadgeLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services skip it and read only the
        // text beside it.
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = AppColors.gold
        )
        Spacer(Modifier.width(2.dp))
        Text(
            text = "Featured",
            fontSize = 9.sp,
            color = AppColors.gold,
            fontWeight = FontWeight.Bold
        )
    }
}
