/*
 * Builds the fixed "Do it" label lambda. Only the text colour is supplied by the caller, while the
 * font size, the weight and the padding stay fixed.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

fun TaskButtonText(color: Color): @Composable () -> Unit = {
    Text(
        "Do it",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}
