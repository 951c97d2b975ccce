/*
 * Returns a lazy-list item lambda that draws a property's features as a titled two-column grid,
 * each entry a check icon beside a readable label. The features are split into pairs, and each
 * pair fills one full-width row, with the cells weighted equally.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.Property
import theme.AppColorScheme

/**
 * When features is null, orEmpty yields an empty list, so only the heading and spacer are drawn.
 */
fun FeaturesSectionItem(
    property: Property,
    palette: AppColorScheme,
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            "Features & Amenities",
            color = palette.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(androidx.compose.ui.Modifier.height(8.dp))
        // Two features per row; a lone feature gets an empty weighted slot so it keeps half the width
        property.features.orEmpty().chunked(2).forEach { rowFeatures ->
            Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each cell has weight 1f, so two cells split the row evenly after the 8dp gap
                // between them.
                rowFeatures.forEach { feature ->
                    Row(
                        modifier = androidx.compose.ui.Modifier
                            .weight(1f)
                            .padding(vertical = 3.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is decorative, so it has no content description. Its tint comes
                        // from BrandColor rather than the palette.
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier.size(16.dp),
                            tint = BrandColor,
                        )
                        Spacer(androidx.compose.ui.Modifier.width(6.dp))
                        // Underscores become spaces and only the first character is uppercased,
                        // e.g. "air_conditioning" shows as "Air conditioning".
                        Text(
                            feature.replace("_", " ").replaceFirstChar { it.uppercase() },
                            color = palette.textSecondary,
                            fontSize = 13.sp,
                        )
                    }
                }
                // With an odd count, e.g. five features, chunked(2) leaves only the last row with
                // a single item, and only that row gets this filler.
                if (rowFeatures.size == 1) {
                    Spacer(androidx.compose.ui.Modifier.weight(1f))
                }
            }
        }
    }
}
