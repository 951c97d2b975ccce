package app.camera.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Kind 0 shows the label of the chip at [index]; any other kind draws the row of detected-data chips.
 */
internal class DetectedDataChipsContent(
    private val chips: List<String>,
    private val index: Int,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // com.renroro.app.camera.DetectedDataChips.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:565)
            0 -> Text(
                text = chips[index],
                style = MaterialTheme.typography.labelSmall
            )
            else -> DetectedChipsRow(chips)
        }
    }
}
