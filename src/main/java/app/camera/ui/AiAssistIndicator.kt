/*
 * Draws the content of a capture-controls button. It shows a 20 dp white circular spinner while
 * isLoading is true, and otherwise a 24 dp AutoAwesome icon whose tint depends on selectedCount.
 * Compose calls an instance as a (Composer, Int) function. invoke either skips the whole group
 * when the runtime allows it or emits one of two replaceable groups, wrapped in optional trace
 * events.
 */
package app.camera.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Shows the AI assist icon, or a progress spinner while loading. */
class AiAssistIndicator(
    val isLoading: Boolean,
    val selectedCount: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x0B equals 2 and the composer reports skipping. For
        // example, changed = 2 gives 2 and skips, while changed = 3 gives 3 and recomposes. The
        // early return also bypasses both trace calls.
        if (changed and 0x0B == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1026834257, changed, -1, "com.renroro.app.camera.CaptureControls.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:673)")
        }

        // Each branch opens its own replaceable group with a distinct key, so the runtime treats
        // the spinner and the icon as separate content when isLoading flips.
        if (isLoading) {
            composer.startReplaceableGroup(1057957360)
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1057957623)
            val icon = Icons.Default.AutoAwesome
            composer.startReplaceableGroup(1057957786)
            // The tint is white when at least one item is selected. For zero or a negative count
            // it falls back to the theme's onSurfaceVariant color.
            val tint = if (selectedCount > 0) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
            composer.endReplaceableGroup()
            Icon(icon, "AI Assist", Modifier.size(24.dp), tint)
            composer.endReplaceableGroup()
        }
        // Closes the trace section only if tracing is active here, matching the start check above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
