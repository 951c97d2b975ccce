/*
 * Holds two unrelated behaviours in one class, chosen by a mode number. Mode 0 applies an image
 * cropper's transform gesture to its scale and offset states, and mode 1 draws one filter chip of
 * a lazy list. The two public constructors set the mode and place their arguments into shared,
 * loosely typed fields, so each field means something different per mode and is cast back when
 * used. In mode 1 the four-argument invoke does nothing, and the composable invoke only works with
 * the fields laid out by the mode-1 constructor.
 */
package app.imagecrop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.ui.account.ChipLabelContent
import app.ui.hotel.SearchFieldAction
import app.ui.hotel.HotelListComposables
import app.ui.theme.AppColors

/**
 * Private, so the mode always matches the field layout chosen by one of the two public
 * constructors.
 */
class ZoomPanOrChipItemLambda private constructor(
    val mode: Int,
    val scaleOrItems: Any,
    val sizeOrSelected: MutableState<*>,
    val viewportState: MutableState<*>,
    val aspectState: MutableState<*>,
    val offsetXOrOnSelect: Any,
    val offsetYState: MutableState<*>
) : (Offset, Offset, Float, Float) -> Unit {

    /**
     * Mode 0: scale and the two offsets are float states that the gesture writes. Image size,
     * viewport size and aspect ratio are only read, to bound the pan.
     */
    constructor(scale: MutableFloatState, imageSize: MutableState<*>, viewportSize: MutableState<*>, aspect: MutableState<*>, offsetX: MutableFloatState, offsetY: MutableFloatState) :
        this(0, scale, imageSize, viewportSize, aspect, offsetX, offsetY)

    /**
     * Mode 1: the list goes into scaleOrItems, the selected filter into sizeOrSelected and
     * onSelect into offsetXOrOnSelect. actionState3 lands in offsetYState, behind the other two
     * action states.
     */
    constructor(selectedFilter: MutableState<*>, actionState: MutableState<*>, actionState2: MutableState<*>, actionState3: MutableState<*>, items: List<*>, onSelect: (String?, Int?, String?, String?) -> Unit) :
        this(1, items, selectedFilter, actionState, actionState2, onSelect, actionState3)

    // Transform gesture of the cropper (centroid, pan, zoom, rotation)
    override fun invoke(p1: Offset, p2: Offset, p3: Float, p4: Float) {
        when (mode) {
            0 -> {
                // Transform gesture: zoom is kept within 1..5 and the pan inside the crop bounds
                val pan = p2 as Offset
                // Only pan and zoom are used; the centroid (first argument) and rotation (fourth)
                // have no effect on the image.
                val zoom = p3 as Float
                val scaleState: MutableFloatState = scaleOrItems as MutableFloatState
                // Zoom multiplies the current scale. Scale 2 with a gesture zoom of 1.5 gives 3;
                // 1.5 × 4 = 6 is clamped to 5, and any product below 1 becomes 1.
                val scale: Float = (scaleState.floatValue * zoom).coerceIn(1f, 5f)
                scaleState.floatValue = scale
                // Width is read through readSize and height through a direct Size cast of the same
                // state; both are multiplied by the new scale.
                val scaledWidth: Float = readSize(sizeOrSelected).width * scale
                val scaledHeight: Float = (sizeOrSelected.value as Size).height * scale
                val cropBounds = computeCropRect(readIntSize(viewportState), aspectState.value as AspectRatio)
                // Half the overhang is how far the image may move each way. A scaled width of 1000
                // over a crop width of 600 allows ±200. When the image is narrower than the crop,
                // the 0 floor pins the offset at 0.
                val maxX = Math.max(0.0f, (scaledWidth - cropBounds.width) / 2.0f)
                val maxY = Math.max(0.0f, (scaledHeight - cropBounds.height) / 2.0f)
                val offsetX = offsetXOrOnSelect as MutableFloatState
                // The pan is added to the stored offset and then clamped, so after a zoom-out an
                // older offset is pulled back inside the new, tighter bounds.
                offsetX.floatValue = (pan.x + offsetX.floatValue).coerceIn(-maxX, maxX)
                val offsetY = offsetYState as MutableFloatState
                offsetY.floatValue = (pan.y + offsetY.floatValue).coerceIn(-maxY, maxY)
            }
            else -> Unit
        }
    }

    // Filter chip for one entry of the list (the hotel list's type chips)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)
        val item = (scaleOrItems as List<Pair<String, String>>)[index]
        // Each entry pairs a filter key (first) with its display name (second).
        val key = item.first
        val displayName = item.second
        val defaultIndex: Int = HotelListComposables.defaultIndex
        // The chip is selected only when the current filter equals this key; a null filter selects
        // no chip.
        val isSelected = (sizeOrSelected.value as String?) == key
        val onSelect = offsetXOrOnSelect as (String?, Int?, String?, String?) -> Unit
        // Remembered per key and onSelect, so the same click action survives recompositions until
        // either changes; the four states it also receives are not remember keys.
        val onClick: () -> Unit = remember(key, onSelect) {
            SearchFieldAction(key, onSelect, sizeOrSelected, viewportState, aspectState, offsetYState)
        }
        // The label comes from ChipLabelContent kind 2. Selected chips use the hotel list's accent
        // container color and AppColors.secondary for the label.
        FilterChip(selected = isSelected, onClick = onClick, label = { ChipLabelContent(displayName, 2)() }, colors = FilterChipDefaults.filterChipColors(selectedContainerColor = HotelListComposables.accentColor, selectedLabelColor = AppColors.secondary))
    }
}
