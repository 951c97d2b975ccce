/*
 * Holds the arguments for one of two card composables and replays them on invoke. Variant 0 draws
 * serviceCard and any other variant draws DashStatCard. The public constructor that is called
 * fixes the variant, and the two constructors differ only in the order of their parameters.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.seller.DashStatCard

// Restart lambda shared by the service card (variant 0) and the dashboard stat card (variant 1)
class CategoryCardWrapper private constructor(
    @JvmField val variant: Int,
    @JvmField val icon: ImageVector,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val color: Long,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val flags: Int,
) {
    /**
     * Icon-first parameter order selects variant 1, the DashStatCard path.
     */
    constructor(icon: ImageVector, title: String, subtitle: String, color: Long, modifier: Modifier, onClick: () -> Unit, changed: Int, flags: Int) : this(
        1,
        icon,
        title,
        subtitle,
        color,
        modifier,
        onClick,
        changed,
        flags,
    )

    /**
     * Title-first parameter order selects variant 0, the serviceCard path.
     */
    constructor(title: String, subtitle: String, icon: ImageVector, color: Long, onClick: () -> Unit, modifier: Modifier, changed: Int, flags: Int) : this(
        0,
        icon,
        title,
        subtitle,
        color,
        modifier,
        onClick,
        changed,
        flags,
    )

    @Composable
    operator fun invoke() {
        when (variant) {
            // color stays a packed Long and goes to serviceCard unchanged, while DashStatCard gets
            // a Color rebuilt from it with toULong.
            0 -> serviceCard(title, subtitle, icon, color, onClick, modifier)
            else -> DashStatCard(icon, title, subtitle, Color(color.toULong()), modifier, onClick)
        }
    }
}
