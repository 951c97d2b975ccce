/*
 * Shows a one-row badge for a digital product: a lightning glyph next to a column with a fixed
 * heading and a type line built from the product detail. Only the detail's digitalType field is
 * read. Both texts share one purple colour, and the type line draws it at 70% opacity.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.SellerProductDetail

@Composable
fun DigitalProductTypeContent(detail: SellerProductDetail) {
    val primaryColor = Color(0xFF7C3AED)
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "⚡", fontSize = 20.sp)
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = "Digital Product",
                color = primaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Underscores become spaces and only the first character is uppercased, so
            // "ebook_download" reads "Ebook download". A null digitalType falls back to
            // "Standard".
            val typeName =
                detail.digitalType?.replace("_", " ")?.replaceFirstChar { it.uppercase() } ?: "Standard"
            Text(
                text = "Type: $typeName",
                color = primaryColor.copy(alpha = 0.7f),
                fontSize = 12.sp
            )
        }
    }
}
