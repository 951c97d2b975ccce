/*
 * Draws the filled Category material icon with no content description, so accessibility services
 * treat it as decorative.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object CategoryIconContent {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Category, contentDescription = null)
    }
}
