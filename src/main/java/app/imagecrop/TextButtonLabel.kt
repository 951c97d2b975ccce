/*
 * Draws the label of a cropper button inside a Row, styled by the bold flag, and lets the composer
 * skip it when nothing changed.
 */
package app.imagecrop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/** Text of a button in the image cropper; [bold] switches to the accent colour and bold weight. */
class TextButtonLabel(
    private val label: ButtonLabel,
    private val bold: Boolean,
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // With three parameters the mask is 0x51; a masked value of 16 with a skipping composer
        // reuses the earlier output.
        if (((changed and 0x51) == 16) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Markers appear only during an active trace and pair with the end call below.
                traceEventStart(
                    2017699847,
                    changed,
                    -1,
                    "com.renroro.app.ui.components.ImageCropperScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImageCropper.kt:337)",
                )
            }
            // bold true gives the accent colour with bold weight, false gives gray with normal
            // weight; size stays 13 sp either way.
            Text(
                text = label.text,
                color = if (bold) AppColors.accent else Color.Gray,
                fontSize = 13.sp,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
