/*
 * Composes one of two fixed section titles for the rental list, chosen by the mode given at
 * construction. Both branches run the same skip check and trace bracketing around a SectionHeader
 * call, and differ only in the text and trace key. The companion holds one ready instance per
 * title.
 */
package app.ui.rental

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Section titles of the rental list: mode 0 shows "Featured Properties", any other mode "All Properties".
class RentalSectionLabelLambda(private val mode: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, i: Int) {
        when (mode) {
            0 -> {
                // Skips only when the masked bits equal 16 and the composer allows it. For
                // example, i = 16 can skip, while i = 17 (bit 0 set) gives 17 and redraws.
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                if (isTraceInProgress()) {
                    traceEventStart(1432812241, i, -1, "com.renroro.app.ui.screens.rental.ComposableSingletons\$RentalListScreenKt.lambda-3.<anonymous> (RentalListScreen.kt:250)")
                }

                SectionHeader(composer, 6, "Featured Properties")

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Same skip rule as the mode 0 branch, checked separately because each branch
                // returns on its own.
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                if (isTraceInProgress()) {
                    traceEventStart(-1422748088, i, -1, "com.renroro.app.ui.screens.rental.ComposableSingletons\$RentalListScreenKt.lambda-4.<anonymous> (RentalListScreen.kt:272)")
                }

                SectionHeader(composer, 6, "All Properties")

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Two shared instances; mode 0 gives the featured title and mode 1 the full-list title.
     */
    companion object {
        val featuredLabel = RentalSectionLabelLambda(0)
        val allLabel = RentalSectionLabelLambda(1)
    }
}
