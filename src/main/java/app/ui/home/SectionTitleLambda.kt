/*
 * Renders a single header for one of four home-screen sections, with the title picked by an
 * integer kind fixed at construction. The companion object holds one shared instance per kind for
 * callers to reuse. Every branch follows the same steps: skip if nothing changed, open a trace
 * event if tracing, draw the title through SectionHeaders.sectionTitle, then close the trace
 * event.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * kind 0 gives Categories, 1 Popular Tags, 2 Explore Services, and any other value, including 3 or
 * a negative number, gives Live Auctions.
 */
internal class SectionTitleLambda(kind: Int) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    companion object {
        @JvmField
        val categoriesTitle = SectionTitleLambda(0)

        @JvmField
        val popularTagsTitle = SectionTitleLambda(1)

        @JvmField
        val exploreServicesTitle = SectionTitleLambda(2)

        @JvmField
        val liveAuctionsTitle = SectionTitleLambda(3)
    }

    /**
     * Set once in init from the constructor argument and never reassigned.
     */
    private val kind: Int

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Copied into a local, so every branch tests the same value.
        val kind =
            this.kind
        // Tested first, so every kind outside 0 to 2 lands here. For liveAuctionsTitle, kind 3
        // passes all three inequalities and Live Auctions is drawn.
        if (kind != 0 && kind != 1 && kind != 2) {
            // Same skip rule as the other branches: masked bits of 16 while the composer is
            // skipping keep the earlier output.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    934307550,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.home.ComposableSingletons\$HomeScreenKt.lambda-7.<anonymous> (HomeScreen.kt:344)",
                )
            }
            SectionHeaders.sectionTitle("Live Auctions", null, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else if (kind == 0) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1969901862,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.home.ComposableSingletons\$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:179)",
                )
            }
            SectionHeaders.sectionTitle("Categories", null, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else if (kind == 1) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -170107685,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.home.ComposableSingletons\$HomeScreenKt.lambda-5.<anonymous> (HomeScreen.kt:197)",
                )
            }
            SectionHeaders.sectionTitle("Popular Tags", null, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Only kind 2 reaches this branch, because 0 and 1 are handled above and every other
            // value is caught by the first test.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    267812104,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.home.ComposableSingletons\$HomeScreenKt.lambda-6.<anonymous> (HomeScreen.kt:228)",
                )
            }
            SectionHeaders.sectionTitle("Explore Services", null, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    init {
        this.kind = kind
    }
}
