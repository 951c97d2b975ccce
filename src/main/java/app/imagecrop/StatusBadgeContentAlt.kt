/*
 * Draws the label inside the alternate status badge as 12 sp medium-weight text with 8 dp
 * horizontal and 4 dp vertical padding.
 */
package app.imagecrop

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
    private val color: Long,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // When the masked change bits equal 2 and the composer is skipping, the previous output is
        // kept. Once the first test is false, composer must be non-null.
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1827176011, changed, -1, "com.renroro.app.ui.components.StatusBadge.<anonymous> (CommonComponents.kt:430)")
            }
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color(color.toULong()),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
