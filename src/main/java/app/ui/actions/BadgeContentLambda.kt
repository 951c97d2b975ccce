/*
 * Supplies the two nested Compose bodies for a navigation badge. The overlay body renders a Badge
 * only while badgeCount is positive, and that Badge's content is a new instance of this same class
 * built with action 0, which draws the count as text. Both bodies read the shared BadgeState at
 * composition time and return through skipToGroupEnd when the composer lets them skip.
 */
package app.ui.actions

import androidx.compose.material3.BadgeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.routing.BadgeState

/** Composable wrapper lambdas — [action]==0: Badge content body; [action]!=0: outer Box(badge) overlay. */
class BadgeContentLambda(
    val badgeState: BadgeState,
    val action: Int,
) : Function3<Any?, Composer?, Any?, Unit> {

    override operator fun invoke(scope: Any?, composer: Composer?, flags: Any?) {
        val c = composer as Composer
        val f = (flags as Number).toInt()
        // Any nonzero action takes this overlay branch, and a count of zero or below leaves the
        // overlay empty.
        if (action != 0) {
            // outer Box(badge) overlay scope
            if ((f and 0x51) == 16 && c.skipping) { c.skipToGroupEnd() }
            else {
                // Trace start and end only run while tracing is active and must stay paired around
                // the Badge call.
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(2134780784, f, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:136)")
                if (badgeState.badgeCount > 0) {
                    // The inner content is wrapped by composableLambda under the same key its own
                    // trace call uses, and action 0 routes it to the text branch.
                    BadgeKt.Badge_eopBjH0(null, 0L, 0L, composableLambda(c, 1103589048, true, BadgeContentLambda(badgeState, 0)), c, 3072, 7)
                }
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Badge content scope
            if ((f and 0x51) == 16 && c.skipping) { c.skipToGroupEnd() }
            else {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(1103589048, f, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:137)")
                // Shows the count in decimal, so a badgeCount of 12 displays as 12.
                TextKt.Text__4IGK_g(badgeState.badgeCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
