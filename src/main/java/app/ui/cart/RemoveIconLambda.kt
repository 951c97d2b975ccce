/*
 * Holds a composable that draws an 18 dp filled delete icon, announced as "Remove" and tinted with
 * the danger color.
 */
package app.ui.cart

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors.Danger as DestructiveColor

/**
 * DestructiveColor is an import alias for AppColors.Danger, so the tint stays the same for every
 * theme.
 */
internal val RemoveIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = "Remove",
        modifier = Modifier.size(18.dp),
        tint = DestructiveColor
    )
}
