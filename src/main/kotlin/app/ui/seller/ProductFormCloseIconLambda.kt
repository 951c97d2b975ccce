/*
 * Draws a decorative close icon tinted white with 3dp of padding, so it needs a coloured backdrop
 * from its container to be visible. INSTANCE is one shared object for callers to reuse.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ProductFormCloseIconLambda(i: Int) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerProductFormScreenKt.lambda-8.<anonymous> (SellerProductFormScreen.kt:300)
        Icon(Icons.Filled.Close, null, Modifier.padding(3.dp), Color.White)
    }

    companion object {
        @JvmField
        val INSTANCE = ProductFormCloseIconLambda(2)
    }
}
