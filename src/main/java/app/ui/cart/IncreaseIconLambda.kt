/*
 * Holds a composable that draws a 16 dp filled plus icon, announced as "Increase" to accessibility
 * services.
 */
package app.ui.cart

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The tint is left at Icon's default, the current LocalContentColor.
 */
internal val IncreaseIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = "Increase",
        modifier = Modifier.size(16.dp)
    )
}
