/*
 * Draws the body of one earning-period card: a tinted circle holding the period icon, then the
 * label in the theme's secondary text colour, then the amount in bold. The constructor fixes the
 * data, and calling the instance inside a Column emits the layout.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColors

class EarningPeriodCardContent(
    private val color: Color,
    private val label: String,
    private val amount: Double,
    private val icon: ImageVector
) {
    /**
     * Because this is an operator invoke, callers write card(scope) as if it were a composable
     * function.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        Column(
            modifier            = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Icon circle
            Surface(
                modifier = Modifier.size(36.dp),
                shape    = CircleShape,
                color    = color.copy(alpha = 0.12f)
            ) {
                PeriodIconContent(icon, color)()
            }
            Spacer(Modifier.height(8.dp))
            Text(
                text     = label,
                fontSize = 12.sp,
                color    = RenroroColors.current.textSecondary
            )
            // Format rounds to two decimals using the default locale, so 1234.5 shows as
            // B$1234.50. The backslash keeps Kotlin from reading the dollar sign as a template.
            Text(
                text       = "B\$%.2f".format(amount),
                fontSize   = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
