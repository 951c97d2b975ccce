/*
 * Turns a panned and zoomed on-screen selection into pixel bounds on a source bitmap, then crops,
 * downscales and JPEG-encodes that region. Every Compose state holder is read once when the block
 * runs, so the crop reflects the layout at that moment. The class is a suspend function type, so
 * it can be passed straight to a coroutine launcher.
 */
package app.imagecrop

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Maps the on-screen selection onto [source], crops it, scales the result down to at most
 * 1200 px on its longer side and hands the JPEG bytes to [onResult] on the main thread.
 * On failure the error is logged and [onError] is updated on the main thread.
 */
internal class CropImageCoroutine(
    private val source: Bitmap,
    private val containerSize: MutableState<IntSize>,
    private val cropRect: MutableState<AspectRatio>,
    private val selectionSize: MutableState<Size>,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val onResult: (ByteArray) -> Unit,
    private val onError: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val sel = computeCropRect(readIntSize(containerSize), cropRect.value)
            val sw = readSize(selectionSize).width * scale.floatValue
            val sh = readSize(selectionSize).height * scale.floatValue
            // The image is centred in the container and then shifted by the pan offsets; for
            // example, a container 1000 wide, sw 800 and offsetX 50 give left 150.
            val left = (readIntSize(containerSize).width - sw) / 2f + offsetX.floatValue
            val top = (readIntSize(containerSize).height - sh) / 2f + offsetY.floatValue
            // These are source pixels per display pixel; for example, a 2400 px wide source shown
            // at sw 800 gives sx 3.
            val sx = source.width / sw
            val sy = source.height / sh
            // Each selection edge is measured from the image edge and converted to source pixels,
            // then clamped to the bitmap; for example, sel.left 250 and left 150 give 100 × 3 =
            // 300.
            val cropLeftSI = ((sel.left - left) * sx).roundToInt().coerceIn(0, source.width)
            val cropTopSI = ((sel.top - top) * sy).roundToInt().coerceIn(0, source.height)
            val cropRightSI = ((sel.right - left) * sx).roundToInt().coerceIn(0, source.width)
            val cropBottomSI = ((sel.bottom - top) * sy).roundToInt().coerceIn(0, source.height)
            // A collapsed selection still yields a width and height of at least 1, because
            // createBitmap rejects zero sizes.
            val cw = (cropRightSI - cropLeftSI).coerceAtLeast(1)
            val ch = (cropBottomSI - cropTopSI).coerceAtLeast(1)
            val cs = Bitmap.createBitmap(source, cropLeftSI, cropTopSI, cw, ch)
            val rs = if (max(cs.width, cs.height) > 1200) {
                // For example, a 3000×2000 crop gives f 0.4 and becomes 1200×800, which keeps the
                // aspect ratio.
                val f = 1200f / max(cs.width, cs.height)
                val w = (cs.width * f).roundToInt()
                val h = (cs.height * f).roundToInt()
                Bitmap.createScaledBitmap(cs, w, h, true)
            } else cs
            val out = ByteArrayOutputStream()
            rs.compress(Bitmap.CompressFormat.JPEG, 85, out)
            withContext(Dispatchers.Main) { onResult(out.toByteArray()) }
        } catch (e: Exception) {
            Log.e("ImageCropper", "Crop failed", e)
            withContext(Dispatchers.Main) { onError.value = false }
        }
    }
}
