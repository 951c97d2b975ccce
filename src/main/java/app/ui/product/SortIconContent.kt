/*
 * Supplies the sort icon as a composable with no inputs of its own, used through one shared
 * instance.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

class SortIconContent(arity: Int) : kotlin.jvm.internal.Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips drawing and keeps the previous output when the flags pass this test and the
        // composer may skip.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1949379915,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.product.ComposableSingletons\$ProductListScreenKt.lambda-1.<anonymous> (ProductListScreen.kt:58)"
                )
            }
            // Filled sort icon with "Sort" as its content description, default size and tint.
            IconKt.Icon_ww6aTOc(
                Icons.Filled.Sort,
                "Sort",
                null,
                0L,
                composer,
                48,
                12
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Built with arity 2, matching the Composer and Int parameters of invoke.
         */
        val instance = SortIconContent(2)
    }
}
