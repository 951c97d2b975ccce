/*
 * Supplies the text for the tinted Surface badge that AddressOption draws when an address's
 * isDefault flag equals 1.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors.Primary

internal object DefaultLabelLambda {
    /**
     * No receiver, because the Surface content slot is a plain composable. Padding of 6.dp
     * horizontal and 2.dp vertical keeps the badge tight.
     */
    @JvmField
    val instance: @Composable () -> Unit = {
        Text(
            "Default",
            modifier = Modifier.padding(6.dp, 2.dp),
            color = Primary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
