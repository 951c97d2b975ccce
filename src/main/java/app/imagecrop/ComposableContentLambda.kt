/*
 * Replays one of two composable calls with the flags captured at construction, in the (Composer,
 * Int) shape the runtime calls back with. The incoming changed value is not read.
 */
package app.imagecrop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.order.ShippingStepper
import kotlin.jvm.internal.Lambda

/** Recompose lambda that re-invokes one of two composables; [kind] selects which. */
class ComposableContentLambda(
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
    private val content: Any,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 casts content to Modifier and forces the low bit into changedFlags. Any other
            // kind casts it to List and forces that bit into defaultFlags instead.
            0 -> LoadingIndicator(
                content as Modifier,
                composer,
                updateChangedFlags(changedFlags or 0x1),
                defaultFlags,
            )
            else -> ShippingStepper(
                content as List<*>,
                changedFlags,
                composer,
                updateChangedFlags(defaultFlags or 0x1),
            )
        }
    }
}
