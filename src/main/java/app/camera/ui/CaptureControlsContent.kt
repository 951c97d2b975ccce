/*
 * Holds the eight arguments of one CaptureControls call, so Compose can invoke it again as a
 * (Composer, Int) function with the same values each time.
 */
package app.camera.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Forwards the capture control arguments to the capture controls composable. */
class CaptureControlsContent(
    val isEnabled: Boolean,
    val count: Int,
    val onRetry: () -> Unit,
    val onCapture: () -> Unit,
    val onSave: () -> Unit,
    val onDelete: () -> Unit,
    val isVisible: Boolean,
    val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags before updateChangedFlags, so flags 0 becomes 1.
        // The changed argument of invoke itself is not used.
        CaptureControls(isEnabled, count, onRetry, onCapture, onSave, onDelete, isVisible, composer, updateChangedFlags(flags or 0x00000001))
    }
}
