/*
 * Draws a decorative email icon at the default size and tint; with a null content description,
 * screen readers skip it.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object EmailIconLambda {
    @Composable
    operator fun invoke() {
        // com.larkmoor.app.ui.screens.seller.ComposableSingletons$SellerRegisterScreenKt.lambda-9.<anonymous> (SellerRegisterScreen.kt:179)
        Icon(imageVector = Icons.Filled.Email, contentDescription = null)
    }
}
