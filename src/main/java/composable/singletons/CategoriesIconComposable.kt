/*
 * Holds a reusable composable lambda that draws a 64.dp category icon tinted with the theme's
 * tertiary text colour, with a null content description, so it is treated as decorative.
 */
package composable.singletons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

val CategoriesIconComposable: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Category,
        contentDescription = null,
        modifier = Modifier.size(64.dp),
        tint = AppColors.current.textTertiary,
    )
}
