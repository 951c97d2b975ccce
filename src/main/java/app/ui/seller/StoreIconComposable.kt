/*
 * Composable lambda drawing the filled Store icon; its null description makes it decorative for
 * accessibility services.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val StoreIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Store,
        contentDescription = null
    )
}
