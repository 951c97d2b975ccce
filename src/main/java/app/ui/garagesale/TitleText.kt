/*
 * Shows a fixed string as 11 sp text in the theme's accent color, padded 8 dp horizontally and 2
 * dp vertically.
 */
package app.ui.garagesale

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/**
 * The text is set at construction, and no truncation or line limit is applied.
 */
class TitleText(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            fontSize = 11.sp,
            color = ThemeColors.accent,
        )
    }
}
