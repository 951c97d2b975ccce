/*
 * Draws the body of one property listing card: a 180dp image header with badges on top, then a
 * padded block of text details. The header is a Box, so the photo fills it and each badge Surface
 * is pinned to its own corner. Below it, the title, the price row, an optional row of room and
 * size figures and an optional location line are stacked. Each nullable field of Property hides
 * its whole item when it is null. Text colours come from the passed AppColorScheme, while the
 * price and type badge use a fixed accent colour.
 */
package app.ui.rental

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bathtub
import androidx.compose.material.icons.filled.KingBed
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.SquareFoot
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.renroro.app.R
import com.renroro.app.data.model.Property
import app.ui.theme.AppColorScheme
import app.ui.rental.RentalGreen as AccentColor
import app.ui.theme.AppColors.Primary as HighlightColor

/**
 * Although called with a ColumnScope receiver, the function lays everything out in its own Column,
 * so the header and body always stack vertically.
 */
@Composable
fun ColumnScope.PropertyCardContent(property: Property, colors: AppColorScheme) {
    Column {
        // The fixed 180dp height keeps every card's header the same size, whatever the image's
        // aspect ratio; the background fills the area while the image loads.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(Color(0xFFF0F0F0))
        ) {
            // Coil shows the error painter when loading fails and the fallback painter when
            // property.image is null, so the header is never left blank. Only the top corners are
            // rounded because the text block follows directly below.
            AsyncImage(
                model = property.image,
                contentDescription = property.title,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                error = painterResource(R.drawable.ic_launcher_foreground),
                fallback = painterResource(R.drawable.ic_launcher_foreground),
                contentScale = ContentScale.Crop
            )
            // The type badge sits at the top-start corner, the listing-type badge at top-end and
            // the featured badge at bottom-start, so all three can appear without overlapping.
            Surface(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp),
                shape = RoundedCornerShape(6.dp),
                color = AccentColor
            ) {
                PropertyTypeLabel(property)
            }
            // Badge color depends on the listing type
            Surface(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp),
                shape = RoundedCornerShape(6.dp),
                color = when (property.listingType) {
                    "sale" -> Color(0xFFDC2626)
                    "both" -> Color(0xFF7C3AED)
                    else -> Color(0xFF2563EB)
                }
            ) {
                ListingTypeLabel(property)
            }
            // The featured badge is only composed when isFeatured is true; otherwise the
            // bottom-start corner stays empty.
            if (property.isFeatured) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(8.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = HighlightColor
                ) {
                    FeaturedBadgeLambda.featuredBadgeInstance()
                }
            }
        }
        Column(modifier = Modifier.padding(12.dp)) {
            // Capping the title at two lines with an ellipsis keeps long titles from stretching
            // the card.
            Text(
                text = property.title,
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(6.dp))
            // There is no spacer between the price and the period label, so any gap between them
            // has to come from the strings themselves.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = property.formattedPrice,
                    color = AccentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = property.pricePeriodLabel,
                    color = colors.textTertiary,
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // Items whose value is null are skipped, and spacedBy only places gaps between items
            // that are shown. For example, with bedrooms 2, bathrooms null and floorSize 850, the
            // row shows "2" and "850 sqft" separated by 12dp. If all three are null, the row is
            // empty, but the 6dp spacers above and below it stay.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (property.bedrooms != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icons have no content description because the number next to each
                        // one carries the information.
                        Icon(
                            imageVector = Icons.Filled.KingBed,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = colors.textTertiary
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = property.bedrooms.toString(),
                            color = colors.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
                if (property.bathrooms != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Filled.Bathtub,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = colors.textTertiary
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = property.bathrooms.toString(),
                            color = colors.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
                if (property.floorSize != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Filled.SquareFoot,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = colors.textTertiary
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        // The unit is appended here, so floorSize 850 is shown as "850 sqft".
                        Text(
                            text = "${property.floorSize} sqft",
                            color = colors.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // This spacer is always added, even when the location row below is hidden.
            Spacer(modifier = Modifier.height(6.dp))
            // The whole location line depends on district alone. If area is set but district is
            // null, the area is not shown either.
            if (property.district != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = colors.textTertiary
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    // listOfNotNull drops a null area. Area "A" with district "D" gives "A, D",
                    // and a null area gives just "D". Long values are cut to one line.
                    Text(
                        text = listOfNotNull(property.area, property.district).joinToString(", "),
                        color = colors.textTertiary,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
