/*
 * Holds one shared composable that draws a 64 dp filled lock icon, marked decorative with no
 * content description.
 */
package app.ui.order

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * The tint is read inside the lambda, so each call uses the theme colour current there.
 */
internal val LockIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Lock,
        contentDescription = null,
        modifier = Modifier.size(64.dp),
        tint = AppColors.current.textTertiary)
}
