/*
 * Builds the shipping section of an order card from one OrderDetail. A header row holds a location
 * icon and a title, followed by the recipient name, the street address and a combined city and
 * country line, all in a padded column. A null name or address becomes an empty string, so each
 * line is always emitted and the layout keeps its shape.
 */
package app.ui.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.OrderDetail
import app.ui.theme.AppColors.Accent as AccentColor
import app.ui.theme.AppTheme

// Card body showing the shipping recipient and the address lines of an order
internal class ShippingAddressContent(
    private val detail: OrderDetail,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and leave the meaning to the title text beside it.
                Icon(
                    Icons.Filled.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AccentColor
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Shipping Address",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                detail.shippingName ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // The city line after this one joins only the non-null parts. City "Lyon" with a null
            // country gives "Lyon", both present give "Lyon, France", and both null give an empty
            // line.
            Text(
                detail.shippingAddress ?: "",
                color = AppTheme.colors.textSecondary,
                fontSize = 13.sp
            )
            // City and country, skipping whichever is missing
            Text(
                listOfNotNull(detail.shippingCity, detail.shippingCountry).joinToString(", "),
                color = AppTheme.colors.textSecondary,
                fontSize = 13.sp
            )
        }
    }
}
