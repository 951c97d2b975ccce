/*
 * Holds a stored composable that draws a large filled shopping-cart icon, 72 dp square, tinted
 * with the current theme's tertiary text color.
 */
package app.ui.cart

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * A null contentDescription makes accessibility services treat the icon as decorative.
 */
internal val CartIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ShoppingCart,
        contentDescription = null,
        modifier = Modifier.size(72.dp),
        tint = AppColors.current.textTertiary
    )
}
