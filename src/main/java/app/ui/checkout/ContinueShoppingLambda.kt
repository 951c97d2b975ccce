/*
 * Holds the semibold label for OrderConfirmationScreen's outlined button as one shared RowScope
 * lambda instance.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ContinueShoppingLambda {
    @JvmField
    val instance: @Composable RowScope.() -> Unit = {
        Text("Continue Shopping", fontWeight = FontWeight.SemiBold)
    }
}
