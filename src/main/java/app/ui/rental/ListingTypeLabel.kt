/*
 * Draws the property's listing type label as small bold accent-coloured text with 8dp horizontal
 * and 3dp vertical padding.
 */
package app.ui.rental

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.Property
import app.ui.theme.AppColors

@Composable
internal fun ListingTypeLabel(property: Property) {
    // Only padding is applied; no background or shape is drawn around the text here.
    Text(
        text = property.listingTypeLabel,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = AppColors.accentColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold
    )
}
