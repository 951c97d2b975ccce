/*
 * Draws one chip in the row of capture steps; a lazy list calls it for each index, sharing one
 * list of steps, one list of photos and the current step. A step counts as done when any captured
 * photo carries that step. Done is tested before current, so a current step that already has a
 * photo shows green, not gold.
 */
package app.camera.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.PhotoCaptureStep

/** The chip of the capture step at an index: ticked once photographed, gold when it is the current step. */
class PhotoStepsBody(
    private val steps: List<StepInfo>,
    private val capturedPhotos: List<CapturedPhoto>,
    private val currentStep: PhotoCaptureStep,
) {
    /**
     * index must lie within steps; an index past the end throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val step = steps[index]
        val done = capturedPhotos.any { it.step == step.step }
        val current = step.step == currentStep
        // Both colour choices test done before current, so the background and the text colour
        // always reflect the same state.
        val background = when {
            done -> Color(0xFFD1FAE5)
            current -> Color(0xFFD4A843)
            else -> MaterialTheme.colorScheme.surfaceVariant
        }
        val content = when {
            done -> Color(0xFF065F46)
            current -> Color.White
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        }
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(background)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Once the step is done, a tick replaces its emoji. A required step gets a trailing
            // asterisk, so a required step titled "Front" reads "Front *".
            Text(if (done) "✓" else step.emoji, color = content)
            Spacer(Modifier.width(6.dp))
            Text(
                step.title + if (step.required) " *" else "",
                color = content,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = if (current) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
