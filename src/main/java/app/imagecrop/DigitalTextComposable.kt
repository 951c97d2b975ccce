/*
 * Draws the word Digital as a small 10 sp bold label in AppColors.digital, padded 8 dp left and
 * right and 3 dp above and below.
 */
package app.imagecrop

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

internal object DigitalTextComposable {
    @Composable
    operator fun invoke() {
        Text(
            "Digital",
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 3.dp),
            color = AppColors.digital,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
