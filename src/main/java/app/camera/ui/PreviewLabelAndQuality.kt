/*
 * Renders one of two small pieces of capture UI, chosen by kind. Code 0 shows a preview label with
 * the number of captured photos. Any other code shows the quality banner for the latest report.
 */
package app.camera.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class PreviewLabelAndQuality(
    private val uiState: State<PhotoCaptureState>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // The unchecked cast throws ClassCastException unless the caller passes a RowScope for
            // kind 0, or an AnimatedVisibilityScope for any other kind.
            0 -> invokePreviewLabelText(
                scope = scope as RowScope
            )
            else -> invokeQualityBanner(
                scope = scope as AnimatedVisibilityScope
            )
        }
    }

    @Composable
    private fun invokePreviewLabelText(
        scope: RowScope
    ) {
        Text(
            text = "Preview (${uiState.value.capturedPhotos.size})"
        )
    }

    @Composable
    private fun invokeQualityBanner(
        scope: AnimatedVisibilityScope
    ) {
        val qualityReport = uiState.value.qualityReport
        // Nothing is drawn until a capture has produced a report.
        if (qualityReport != null) {
            qualityFeedbackBanner(qualityReport)
        }
    }
}
