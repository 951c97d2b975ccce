/*
 * Renders a property's key figures as a horizontally scrolling row of small cards inside a lazy
 * list item. invoke first collects (icon, value text, label) triples in a fixed order, skipping
 * each figure the property lacks. It then draws one card per entry through LazyItemsContent and
 * adds a 16dp spacer under the row.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bathtub
import androidx.compose.material.icons.filled.Chair
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.KingBed
import androidx.compose.material.icons.filled.Landscape
import androidx.compose.material.icons.filled.SquareFoot
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.hotel.LazyItemsContent
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property

// The rental detail's key figures (bedrooms, bathrooms, sizes, parking, furnishing), one small card each
class RentalSpecsItem(
    val property: Property,
    val colorScheme: AppColorScheme,
) {
    @Composable
    operator fun invoke(p0: LazyItemScope) {
        // (icon, value, label) of each figure the property has
        val specs = buildList {
            // Each nullable figure is added only when present, and both sizes get " sqft"
            // appended; for bedrooms 3, floorSize 1200 and the rest null, the list is 3 Bedrooms,
            // 1200 sqft Floor, then Parking.
            property.bedrooms?.let {
                add(Triple(Icons.Filled.KingBed, "$it", "Bedrooms"))
            }
            property.bathrooms?.let {
                add(Triple(Icons.Filled.Bathtub, "$it", "Bathrooms"))
            }
            property.floorSize?.let {
                add(Triple(Icons.Filled.SquareFoot, "$it sqft", "Floor"))
            }
            property.landSize?.let {
                add(Triple(Icons.Filled.Landscape, "$it sqft", "Land"))
            }
            // Parking is added with no presence check, so the list always holds at least one entry
            // and the row below is always drawn.
            add(Triple(Icons.Filled.DirectionsCar, "${property.parkingSpaces}", "Parking"))
            // Presence is checked on furnishing, but the card shows furnishingLabel as its value.
            if (property.furnishing != null) {
                add(Triple(Icons.Filled.Chair, property.furnishingLabel, "Furnishing"))
            }
        }

        if (specs.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each item hands the whole list, the colour scheme and its own index to
                // LazyItemsContent.
                items(specs.size) { index ->
                    LazyItemsContent(specs, colorScheme, 1)(this, index)
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}
