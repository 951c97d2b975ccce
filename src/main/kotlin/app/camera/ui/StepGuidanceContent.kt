/*
 * Draws the guidance card body for the current capture step from a single StepInfo. It shows a
 * large emoji on the left and, beside it, the step title over its description, both in a dark
 * amber color.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of the current step guidance card: emoji, step title and description. */
internal class StepGuidanceContent(
    private val guidance: StepInfo
) {

    /**
     * Takes the card's ColumnScope but places everything in one padded, vertically centered Row.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.camera.CurrentStepGuidance.<anonymous> (PhotoCaptureScreen.kt:383)
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The emoji is drawn at 32 sp so it reads as an icon next to the text.
            Text(
                text = guidance.emoji,
                fontSize = 32.sp
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Stacks the title above the description, to the right of the emoji.
            Column {
                // The title gets a fixed prefix; for example, title "Front" shows as "Step:
                // Front".
                Text(
                    text = "Step: ${guidance.title}",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF92400E)
                )
                // Same color as the title at 80 percent alpha, so the description reads as
                // secondary.
                Text(
                    text = guidance.description,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color(0xFF92400E).copy(alpha = 0.8f)
                )
            }
        }
    }
}
