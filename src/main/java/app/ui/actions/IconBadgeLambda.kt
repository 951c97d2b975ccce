/*
 * Composes a navigation icon from a BadgeState. It shows selectedIcon when the flag is true and
 * unselectedIcon otherwise, uses the label as the content description and fixes the size at 24 dp.
 */
package app.ui.actions

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.routing.BadgeState

class IconBadgeLambda(
    val galleryViewModel: Boolean,
    val icon: BadgeState
) : Function3<Any?, Composer?, Any?, Unit> {

    override operator fun invoke(scope: Any?, composer: Composer?, flags: Any?) {
        val c = composer as Composer
        val f = (flags as Number).toInt()
        // When the composer allows skipping, the whole body is bypassed, so neither the icon nor
        // the trace calls run.
        if ((f and 0x51) == 16 && c.skipping) { c.skipToGroupEnd() }
        else {
            if (isTraceInProgress()) traceEventStart(-733790674, f, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:141)")
            // The icon is chosen on every recomposition, so a flag change swaps the icon without
            // rebuilding the state.
            IconKt.Icon_ww6aTOc(if (galleryViewModel) icon.selectedIcon else icon.unselectedIcon, icon.label, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24f)), 0L, c, 384, 8)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
