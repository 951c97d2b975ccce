package app.ui.rental

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Section titles of the rental list: mode 0 shows "Featured Properties", any other mode "All Properties".
class RentalSectionLabelLambda(private val mode: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (mode) {
            // com.renroro.app.ui.screens.rental.ComposableSingletons$RentalListScreenKt.lambda-3.<anonymous> (RentalListScreen.kt:250)
            0 -> SectionHeader("Featured Properties")
            // com.renroro.app.ui.screens.rental.ComposableSingletons$RentalListScreenKt.lambda-4.<anonymous> (RentalListScreen.kt:272)
            else -> SectionHeader("All Properties")
        }
    }

    companion object {
        val featuredLabel = RentalSectionLabelLambda(0)
        val allLabel = RentalSectionLabelLambda(1)
    }
}
