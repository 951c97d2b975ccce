/*
 * Returns a LazyItemScope content lambda, so a lazy list can place the whole property header as a
 * single item. Inside a 16dp-padded column it stacks the title, a price row, an optional deposit
 * line, an optional location row and a view count. Every value is read straight from the Property,
 * and text colours come from the supplied AppColorScheme.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property

// Header block of the rental detail list: title, price, deposit, location and view count.
internal fun PropertyHeaderContent(
    property: Property,
    colors: AppColorScheme,
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = property.title,
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 26.sp,
        )
        Spacer(Modifier.height(8.dp))
        // Alignment.Bottom lines the 14sp period label up with the base of the 24sp price, and the
        // label's 2dp bottom padding lifts it slightly off that edge.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = property.formattedPrice,
                color = BrandColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = property.pricePeriodLabel,
                modifier = Modifier.padding(bottom = 2.dp),
                color = colors.textSecondary,
                fontSize = 14.sp,
            )
        }
        // The deposit line is omitted entirely when there is no deposit. The amount is formatted
        // with two decimals under the default locale, so 1500.5 becomes "Deposit: B$1500.50".
        if (property.depositAmount != null) {
            Text(
                text = "Deposit: B$%.2f".format(property.depositAmount),
                color = colors.textSecondary,
                fontSize = 13.sp,
            )
        }
        // The whole location row, including its spacer, depends only on district. Address and area
        // are therefore shown only when district is present, even if they are set themselves.
        if (property.district != null) {
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Filled.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = BrandColor,
                )
                Spacer(Modifier.width(4.dp))
                // listOfNotNull drops missing parts before joining, so no stray commas appear.
                // With address null, area "A" and district "D", the text is "A, D".
                Text(
                    text = listOfNotNull(property.address, property.area, property.district).joinToString(", "),
                    color = colors.textSecondary,
                    fontSize = 13.sp,
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Visibility,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.textTertiary,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = "${property.viewsCount} views",
                color = colors.textTertiary,
                fontSize = 12.sp,
            )
        }
    }
}
