/*
 * Renders a status word as small, bold, coloured text, padded 8dp across and 2dp down so it fits
 * inside a chip.
 */
package app.ui.topup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class StatusChipContent(
    val text: String,
    val color: Color
) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.StatusChip.<anonymous> (TopupScreen.kt:645)
        var text = this.text
        // Capitalize the first letter of the status
        if (text.length > 0) {
            // Only the first character changes. For example, "pending" becomes "Pending" and
            // "in_progress" becomes "In_progress". The length check keeps an empty status from
            // throwing on text[0].
            text = text[0].uppercaseChar() + text.substring(1)
        }
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color, 10.sp, fontWeight = FontWeight.Bold)
    }
}
