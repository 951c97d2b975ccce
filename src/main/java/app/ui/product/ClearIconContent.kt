/*
 * Draws the Material clear icon, labelled "Clear", in the app icon colour at 70% opacity, so it
 * reads dimmer than full-strength icons.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors

class ClearIconContent : Lambda<Unit>(2) {
    companion object { val instance = ClearIconContent() }

    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Clear, contentDescription = "Clear", tint = AppColors.iconTint.copy(alpha = 0.7f))
    }
}
