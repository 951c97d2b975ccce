/*
 * Draws the Material back-arrow icon, labelled "Back" for accessibility and tinted with the app
 * icon colour, through one shared composable instance.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors

class BackIconContent : Lambda<Unit>(2) {
    companion object { val instance = BackIconContent() }

    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.iconTint)
    }
}
