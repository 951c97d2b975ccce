/*
 * Draws the rental list's empty-state icon, tinted with the tertiary text colour of the given
 * scheme.
 */
package app.ui.rental

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HomeWork
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme

// Icon of the rental list's empty state
class RentalIconContent(private val colors: AppColorScheme) {
    @Composable
    operator fun invoke() {
        // The null content description marks the icon as decorative for accessibility.
        Icon(Icons.Filled.HomeWork, null, Modifier.size(64.dp), colors.textTertiary)
    }
}
