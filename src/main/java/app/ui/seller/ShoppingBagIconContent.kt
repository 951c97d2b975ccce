/*
 * Draws the filled ShoppingBag material icon without a content description, leaving it decorative
 * for accessibility services.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ShoppingBagIconContent {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.ShoppingBag, contentDescription = null)
    }
}
