/*
 * Composable body that draws one icon row from an icon, a label and a description, handing them to
 * one of two row composables chosen by kind; the description becomes DetailRow's value. The flags
 * passed to the row come from the stored changedFlags with the lowest bit set, run through
 * updateChangedFlags. They are not taken from the p2 received at call time.
 */
package app.ui.hotel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.seller.SellerBenefitRow

class IconSectionContent(
    private val icon: ImageVector,
    private val label: String,
    private val description: String,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // kind 0 renders a detail row, any other kind a seller benefit row
        when (kind) {
            0 -> DetailRow(
                icon = icon,
                label = label,
                value = description,
                p1 = p1,
                p2 = updateChangedFlags(changedFlags or 1),
            )
            else -> SellerBenefitRow(
                icon = icon,
                title = label,
                description = description,
                p1 = p1,
                p2 = updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
