/*
 * Holds store-icon content: a 20 dp filled Store glyph tinted with the theme's primary colour,
 * wrapped in a Box.
 */
package app.ui.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors.primaryColor as PrimaryColor

/**
 * The Box centres the icon when the surrounding layout gives it more room than the glyph needs.
 */
internal val storeIconLambda: @Composable () -> Unit = {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            imageVector = Icons.Filled.Store,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = PrimaryColor,
        )
    }
}
