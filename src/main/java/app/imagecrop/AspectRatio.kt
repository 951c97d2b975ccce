package app.imagecrop

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

/** Crop frame shapes of the image cropper: [label] on its button, [ratio] = width / height (0 for a free frame). */
enum class AspectRatio(val label: String, val ratio: Float) {
    FREE("Free", 0f),
    SQUARE("1:1", 1f),
    PORTRAIT("3:4", 3f / 4f),
    LANDSCAPE("4:3", 4f / 3f),
    WIDE("16:9", 16f / 9f);

    /** The frame's ratio, or [free] (the area's own ratio) for [FREE]. */
    fun ratioOr(free: Float): Float = if (this == FREE) free else ratio
}

// The cropper keeps its measured sizes in State holders
internal fun readSize(state: State<*>): Size = state.value as Size

internal fun readIntSize(state: State<*>): IntSize = state.value as IntSize
