/*
 * Draws the standard sort icon with the content description "Sort", so screen readers announce it.
 * The companion keeps one instance for reuse.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class SortIconContent(arity: Int) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.product.ComposableSingletons$ProductListScreenKt.lambda-1.<anonymous> (ProductListScreen.kt:58)
        Icon(Icons.Filled.Sort, "Sort")
    }

    companion object {
        val instance = SortIconContent(2)
    }
}
