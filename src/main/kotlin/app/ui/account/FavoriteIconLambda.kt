/*
 * Draws a filled heart at 22 dp with no content description, so it is treated as decorative. Its
 * tint is the fixed AppColors.Favorite value rather than a color looked up through
 * AppColors.current.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

object FavoriteIconLambda {
    // com.renroro.app.ui.screens.account.ComposableSingletons$WishlistScreenKt.lambda-2.<anonymous> (WishlistScreen.kt:109)
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Favorite,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = AppColors.Favorite
        )
    }
}
