/*
 * Composable lambda drawing the filled Description icon; its null description makes it decorative
 * for accessibility services.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val DescriptionIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Description,
        contentDescription = null
    )
}
