/*
 * Draws one compact 24 dp assist chip per lazy list item, with a label built from the shared
 * suggestions and the item index. invoke compares only the index, skips when the runtime allows
 * it, and otherwise emits the chip.
 */
package app.camera.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.SuggestionChipLabel
import com.renroro.app.data.model.ProductSuggestions
import kotlin.jvm.internal.Lambda

/** One suggestion chip in the lazy list. */
class SuggestionChipItem(
    val suggestions: ProductSuggestions
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Compares the index only when the caller left its bits (mask 0x70) unset, adding 0x20 if
        // it changed and 0x10 if not. For example, changed 0 with the same index gives dirty 0x10.
        if (dirty and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // With dirty 0x10, the mask 0x2D1 yields 0x10, not 0x90, so the chip recomposes. It is
        // skipped only when those bits reach 0x90 and the composer is skipping.
        if (dirty and 0x2D1 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-541259695, dirty, -1, "com.renroro.app.camera.PhotoPreviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:817)")
        }

        // The same onChipClick handler object is passed for every chip, whatever its index.
        AssistChip(
            onClick = IdentityMapper.onChipClick,
            label = composableLambda(composer, 132439028, true, SuggestionChipLabel(suggestions, index, 3)) as @Composable () -> Unit,
            modifier = Modifier.height(24.dp)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
