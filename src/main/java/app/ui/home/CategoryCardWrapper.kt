/*
 * Stores every argument of one card call so the composition can run that call again later. Each
 * public constructor fixes the variant. invoke then sends the stored values, in one shared
 * argument order, to HomeScreenKt.serviceCard for variant 0 or to
 * SellerDashboardScreenKt.DashStatCard for any other variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import app.ui.seller.SellerDashboardScreenKt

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
) : kotlin.jvm.internal.Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The icon-first parameter order picks variant 1, the dashboard stat card, so callers choose
     * the card only by the argument order they use.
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
     * The title-first order, with onClick before modifier, picks variant 0.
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

    /**
     * The incoming $changed is ignored. The stored changed value gets its lowest bit set and goes
     * through updateChangedFlags, so a stored 6 becomes 7 before the call.
     */
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        when (variant) {
            0 -> HomeScreenKt.serviceCard(
                updateChangedFlags(changed or 1),
                flags,
                color,
                `$composer`,
                modifier,
                icon,
                title,
                subtitle,
                onClick,
            )
            else -> SellerDashboardScreenKt.DashStatCard(
                updateChangedFlags(changed or 1),
                flags,
                color,
                `$composer`,
                modifier,
                icon,
                title,
                subtitle,
                onClick,
            )
        }
    }
}
