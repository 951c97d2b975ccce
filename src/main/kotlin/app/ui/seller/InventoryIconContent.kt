/*
 * Draws a decorative 20dp inventory icon; with no tint given, Icon uses the current content
 * colour, so the icon follows whatever container it sits in.
 */
package app.ui.seller

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InventoryIconContent {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerProductFormScreenKt.lambda-23.<anonymous> (SellerProductFormScreen.kt:445)
        Icon(
            imageVector = Icons.Filled.Inventory,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}
