/*
 * Provides four shared title items for the home list, each drawing a SectionHeader with fixed text
 * and no see-all action. The kind set at construction chooses the text.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SectionTitleLambda(kind: Int) {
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
     * invoke is the only reader of kind. Kinds 0 to 2 select the first three titles, and any other
     * value gives Live Auctions.
     */
    private val kind: Int = kind

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Passing null as the second argument leaves the header without a see-all callback.
        when (kind) {
            // com.renroro.app.ui.screens.home.ComposableSingletons$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:179)
            0 -> SectionHeader("Categories", null)
            // com.renroro.app.ui.screens.home.ComposableSingletons$HomeScreenKt.lambda-5.<anonymous> (HomeScreen.kt:197)
            1 -> SectionHeader("Popular Tags", null)
            // com.renroro.app.ui.screens.home.ComposableSingletons$HomeScreenKt.lambda-6.<anonymous> (HomeScreen.kt:228)
            2 -> SectionHeader("Explore Services", null)
            // com.renroro.app.ui.screens.home.ComposableSingletons$HomeScreenKt.lambda-7.<anonymous> (HomeScreen.kt:344)
            else -> SectionHeader("Live Auctions", null)
        }
    }
}
