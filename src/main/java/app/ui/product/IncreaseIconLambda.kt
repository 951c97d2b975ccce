/*
 * Holds reusable icon content for an increase control: the filled Add glyph, announced as
 * "Increase" by screen readers.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val increaseIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = "Increase",
    )
}
