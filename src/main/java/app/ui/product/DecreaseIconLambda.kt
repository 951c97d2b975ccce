/*
 * Holds reusable icon content for a decrease control: the filled Remove glyph, announced as
 * "Decrease" by screen readers.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val decreaseIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Remove,
        contentDescription = "Decrease",
    )
}
