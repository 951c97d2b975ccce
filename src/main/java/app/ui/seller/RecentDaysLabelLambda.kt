/*
 * Shows a medium-weight 14sp label reading Recent Days in the current theme's primary text color,
 * with a receiver that lets it serve as lazy list item content.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColors

val RecentDaysLabelLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Recent Days",
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        color =
            RenroroColors.current.textPrimary,
    )
}
