/*
 * Draws a decorative close icon in white, inset by 4dp of padding, so it needs a darker backdrop
 * from its container to be seen. Icons.Default is the same icon set as Icons.Filled.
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

object CloseIconComposable {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerProductFormScreenKt.lambda-6.<anonymous> (SellerProductFormScreen.kt:255)
        Icon(Icons.Default.Close, null, Modifier.padding(4.dp), Color.White)
    }
}
