/*
 * Holds reusable icon content that draws the filled Share glyph, announced as "Share" by screen
 * readers.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val shareIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Share,
        contentDescription = "Share",
    )
}
