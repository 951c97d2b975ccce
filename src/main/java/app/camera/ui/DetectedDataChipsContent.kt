/*
 * Composable lambda for detected-data chips. Kind 0 draws the label at index in the small label
 * style, with skip and trace handling. Every other kind ignores changed and calls ItemsList with
 * the whole list.
 */
package app.camera.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import items.ItemsList

/**
 * Kind 0 shows the label of the chip at [index]; any other kind re-runs the item list
 * composable, with [index] used as its changed flags.
 */
internal class DetectedDataChipsContent(
    private val chips: List<String>,
    private val index: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Skips only when the masked flags equal 2 and the composer reports it may skip;
            // otherwise the label is composed.
            0                 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1412190044, changed, -1, "com.renroro.app.camera.DetectedDataChips.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:565)")
                }
                // Throws if index is outside the list, e.g. index 3 for three chips.
                Text(
                    text = chips[index],
                    style = MaterialTheme.typography.labelSmall
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else              -> ItemsList(chips, composer, updateChangedFlags(index or 1))
        }
    }
}
