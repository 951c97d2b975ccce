package app.imagecrop

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the second status badge variant: padded, medium-weight label text in the given color.
 */
internal class StatusBadgeContentAlt(
    private val text: String,
    private val color: Color,
) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.components.StatusBadge.<anonymous> (CommonComponents.kt:430)
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
