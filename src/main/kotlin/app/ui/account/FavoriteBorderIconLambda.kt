/*
 * Draws a large 64 dp outlined heart in the theme's tertiary text color with no content
 * description. WishlistContent in this package passes it as the icon of its empty-state view when
 * the wishlist has no items.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

object FavoriteBorderIconLambda {
    // com.renroro.app.ui.screens.account.ComposableSingletons$WishlistScreenKt.lambda-1.<anonymous> (WishlistScreen.kt:39)
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.FavoriteBorder,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = AppColors.current.textTertiary
        )
    }
}
