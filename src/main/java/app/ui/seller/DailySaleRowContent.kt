/*
 * Draws one day's sales summary as a row: a calendar icon, the date stretched across the free
 * width, and a right-aligned column with revenue above order count. Calling an instance inside a
 * column emits the row from the wrapped DailySale, which is reread on each recomposition.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.DailySale
import app.ui.theme.AppColors

class DailySaleRowContent(
    val sale: DailySale
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.CalendarToday,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppColors.current.textTertiary
            )
            Spacer(Modifier.width(10.dp))
            // Weight 1 makes the date take all width left after the icon and spacer, which pushes
            // the amount column to the row's end.
            Text(
                sale.date,
                modifier = Modifier.weight(1f),
                fontSize = 13.sp
            )
            Column(horizontalAlignment = Alignment.End) {
                // Two decimals after a B$ prefix, so 12.5 shows as B$12.50; the default locale
                // decides the decimal separator.
                Text(
                    String.format("B\$%.2f", sale.revenue),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    "${sale.orders} order(s)",
                    color = AppColors.current.textSecondary,
                    fontSize = 10.sp
                )
            }
        }
    }
}
