/*
 * Renders a property's specs as a horizontal row of chips inside a lazy list item. invoke first
 * builds a list of icon, text and label entries from the property's fields, skipping fields that
 * are null. It then draws a LazyRow with one SpecChip per entry, passing each chip the color
 * scheme. A 16f spacer follows the row. The row and spacer are drawn only when the list has
 * entries.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bathtub
import androidx.compose.material.icons.filled.Chair
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.KingBed
import androidx.compose.material.icons.filled.Landscape
import androidx.compose.material.icons.filled.SquareFoot
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.common.IconTextTriple
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.SpacerHelper
import kotlin.jvm.internal.Lambda

/**
 * Takes the three-argument form of item scope, composer and change flags, so an instance can be
 * used as the content of a lazy list item.
 */
class RentalSpecsItem(
    val property: Property,
    val colorScheme: AppColorScheme,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
        // The order of the adds sets the chip order from left to right: bedrooms, bathrooms,
        // floor, land, parking, then furnishing.
        val specs = buildList {
            property.bedrooms?.let {
                add(
                    IconTextTriple(
                        icon = Icons.Filled.KingBed,
                        text = "$it",
                        label = "Bedrooms"
                    )
                )
            }
            property.bathrooms?.let {
                add(
                    IconTextTriple(
                        icon = Icons.Filled.Bathtub,
                        text = "$it",
                        label = "Bathrooms"
                    )
                )
            }
            // Floor and land values get a " sqft" suffix, so a floorSize of 850 shows as "850
            // sqft".
            property.floorSize?.let {
                add(
                    IconTextTriple(
                        icon = Icons.Filled.SquareFoot,
                        text = "$it sqft",
                        label = "Floor"
                    )
                )
            }
            property.landSize?.let {
                add(
                    IconTextTriple(
                        icon = Icons.Filled.Landscape,
                        text = "$it sqft",
                        label = "Land"
                    )
                )
            }
            // Parking has no null check, so it is added even when every other field is null.
            add(IconTextTriple(icon = Icons.Filled.DirectionsCar, text = "${property.parkingSpaces}", label = "Parking"))
            // Whether the chip appears depends on furnishing, but the text shown comes from
            // furnishingLabel.
            if (property.furnishing != null) {
                add(
                    IconTextTriple(
                        icon = Icons.Filled.Chair,
                        text = property.furnishingLabel,
                        label = "Furnishing"
                    )
                )
            }
        }

        if (specs.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The item lambda captures these local copies, and each entry becomes exactly one
                // SpecChip.
                val specsList = specs
                val scheme = colorScheme
                items(specsList) { spec ->
                    SpecChip(
                        icon = spec.icon,
                        value = spec.text,
                        label = spec.label,
                        colorScheme = scheme,
                    )
                }
            }
            // This call sits inside the non-empty branch, so the gap appears only together with
            // the row.
            SpacerHelper.spacer(16f, Modifier)
        }
    }
}
