/*
 * Holds a reusable composable lambda that draws the filled back-arrow icon with a "Back" content
 * description.
 */
package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val ArrowBackIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "Back",
    )
}
