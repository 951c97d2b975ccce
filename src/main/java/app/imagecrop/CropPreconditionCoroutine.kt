/*
 * Decides whether a crop request may run. It reads the enabled flag, the bitmap and the container
 * size, then either hands all crop states to CropImageCoroutine on the default dispatcher or
 * clears enabled.
 */
package app.imagecrop

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a requested crop: when [enabled] is set and both a bitmap and a measured container
 * are present, the crop is done on the default dispatcher; otherwise [enabled] is reset.
 */
internal class CropPreconditionCoroutine(
    private val enabled: MutableState<Boolean>,
    private val bitmap: MutableState<Bitmap?>,
    private val containerSize: MutableState<IntSize>,
    private val cropTransform: MutableState<AspectRatio>,
    private val selectionSize: MutableState<Size>,
    private val scaleState: MutableFloatState,
    private val offsetXState: MutableFloatState,
    private val offsetYState: MutableFloatState,
    private val onCrop: (ByteArray) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When enabled is false, nothing happens and no state is written.
        val bool = enabled.value
        if (bool) {
            val bmp = bitmap.value
            if (bmp != null) {
                // A zero width means the container has not been measured yet, so there is no
                // layout to map the selection from.
                if (readIntSize(containerSize).width != 0) {
                    // withContext suspends until the crop block returns, so this coroutine
                    // finishes only after the result or error has been delivered.
                    withContext(
                        Dispatchers.Default,
                        CropImageCoroutine(
                            source = bmp,
                            containerSize = containerSize,
                            cropRect = cropTransform,
                            selectionSize = selectionSize,
                            scale = scaleState,
                            offsetX = offsetXState,
                            offsetY = offsetYState,
                            onResult = onCrop,
                            onError = enabled,
                        ),
                    )
                } else {
                    enabled.value = false
                }
            } else {
                enabled.value = false
            }
        }
    }
}
