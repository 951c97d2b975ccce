/*
 * Gives a ColumnScope lambda with one prompt line, padded 16.dp on each side and coloured with the
 * theme's primary text colour, which is read from RenroroColors when it composes.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.RenroroColors

// Card content shown when no shipping address is available.
internal object ShippingWarningLambda {
    @JvmField
    val instance: @Composable ColumnScope.() -> Unit = {
        Text(
            "Please add a shipping address first.",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = RenroroColors.current.textPrimary
        )
    }
}
