/*
 * Shows a linked account's label as small 10 sp text in the secondary text color, padded 6 dp
 * horizontally and 2 dp vertically.
 */
package app.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.AppColors
import com.renroro.app.data.model.LinkedAccount

class LinkedAccountLabel(
    val account: LinkedAccount,
    val colors: AppColors,
) {
    @Composable
    operator fun invoke() {
        val account = this.account
        val colors = this.colors
            // com.renroro.app.ui.screens.account.LinkedAccountCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SwitchAccountScreen.kt:279)
            val label = account.label
            val modifier = Modifier.padding(6.dp, 2.dp)
            val sp = 10.sp
            // A null label renders as an empty string, so the padded text slot is still laid out
            // instead of being skipped.
            Text(
                label ?: "", modifier, colors.textSecondary, sp
            )
    }
}
