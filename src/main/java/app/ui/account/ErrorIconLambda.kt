/*
 * Supplies a reusable composable that draws the filled error icon at 64 dp in the app's error
 * colour, with no content description.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

val ErrorIconLambda: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Error,
        null,
        Modifier.size(64.dp),
        AppColors.ErrorColor
    )
}
