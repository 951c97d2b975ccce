/*
 * Holds the semibold label for OrderConfirmationScreen's filled primary Button as one shared
 * RowScope lambda instance.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ViewOrderButtonLambda {
    @JvmField
    val instance: @Composable RowScope.() -> Unit = {
        Text("View Order Details", fontWeight = FontWeight.SemiBold)
    }
}
