/*
 * Supplies a composable lambda that draws the default back-arrow icon, described as "Back" for
 * accessibility.
 */
package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val BackIconContent: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, contentDescription = "Back")
}
