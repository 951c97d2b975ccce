/*
 * Plays two unrelated roles, chosen by mode, over one set of loosely typed fields. Mode 0, from
 * the first public constructor, handles a transform gesture. It scales by the zoom factor,
 * measures how far the scaled image overhangs the crop rectangle and bounds both pan offsets by
 * that overhang. Mode 1, from the second constructor, renders one FilterChip per lazy-list index.
 * That chip is selected when the selected-filter state equals the item's key, and its click
 * handler is a remembered SearchFieldAction.
 */
package app.imagecrop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.ui.account.ChipLabelContent
import app.ui.hotel.HotelListComposables
import app.ui.hotel.SearchFieldAction
import app.ui.theme.AppColors
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2
import kotlin.jvm.internal.Lambda

/**
 * Fields are shared between modes, so each cast in invoke holds only for the mode its constructor
 * set. For example, scaleOrItems is a MutableFloatState in mode 0 but a List in mode 1.
 */
class ZoomPanOrChipItemLambda private constructor(
    val mode: Int,
    val scaleOrItems: Any,
    val sizeOrSelected: MutableState<*>,
    val viewportState: MutableState<*>,
    val aspectState: MutableState<*>,
    val offsetXOrOnSelect: Any,
    val offsetYState: MutableState<*>
) : Lambda<Unit>(4), Function4 {

    constructor(scale: MutableFloatState, imageSize: MutableState<*>, viewportSize: MutableState<*>, aspect: MutableState<*>, offsetX: MutableFloatState, offsetY: MutableFloatState) :
        this(0, scale, imageSize, viewportSize, aspect, offsetX, offsetY)

    /**
     * Arguments are reordered when stored: items go to scaleOrItems, selectedFilter to
     * sizeOrSelected, onSelect to offsetXOrOnSelect, and actionState3 to offsetYState.
     */
    constructor(selectedFilter: MutableState<*>, actionState: MutableState<*>, actionState2: MutableState<*>, actionState3: MutableState<*>, items: List<*>, onSelect: Function4) :
        this(1, items, selectedFilter, actionState, actionState2, onSelect, actionState3)

    /**
     * In mode 0, p1 and p4 are ignored, p2 is the pan and p3 the zoom; in mode 1 they are scope,
     * index, composer and changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (mode) {
            0 -> {
                // Transform gesture: zoom is kept within 1..5 and the pan inside the crop bounds
                val pan = p2 as Offset
                val zoom = p3 as Float
                val scaleState: MutableFloatState = scaleOrItems as MutableFloatState
                // The candidate scale is the current scale times the zoom, passed to q4_2.s with
                // 1f and 5f. For example, scale 2 with zoom 1.5 gives 3.
                val scale: Float = q4_2.s(scaleState.floatValue * zoom, 1f, 5f)
                scaleState.floatValue = scale
                val scaledWidth: Float = readSize(sizeOrSelected).width * scale
                val scaledHeight: Float = (sizeOrSelected.value as Size).height * scale
                // The crop rectangle is recomputed on every gesture from the current viewport and
                // aspect, so changes to either apply to the next pan.
                val cropBounds = cropRect(readIntSize(viewportState), aspectState.value as AspectRatio)
                // The allowed offset each way is half of what the scaled image exceeds the crop,
                // never below zero. For example, width 400 at scale 2 is 800 against a 600 crop,
                // so maxX is 100; an image narrower than the crop gives 0.
                val maxX = Math.max(0.0f, (scaledWidth - cropBounds.width) / 2.0f)
                val maxY = Math.max(0.0f, (scaledHeight - cropBounds.height) / 2.0f)
                val offsetX = offsetXOrOnSelect as MutableFloatState
                // The pan delta is added to the stored offset and passed with -maxX and maxX; the
                // Y axis below repeats this with maxY.
                offsetX.floatValue = q4_2.s(pan.x + offsetX.floatValue, -maxX, maxX)
                val offsetY = offsetYState as MutableFloatState
                offsetY.floatValue = q4_2.s(pan.y + offsetY.floatValue, -maxY, maxY)
            }
            else -> {
                // Filter chip for one entry of the list
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer: Composer = p3 as Composer
                val changed: Int = p4 as Int
                // When the caller left the scope or index bits unset, the composer is asked and 4
                // or 32 (changed) or 2 or 16 (unchanged) is merged into dirty.
                var dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x70) == 0) dirty = dirty or if (composer.changed(index)) 32 else 16
                // Masked by 0x2db, a value of 146 means neither input changed, so the chip is
                // skipped if the composer allows it.
                if ((dirty and 0x2db) == 146 && composer.skipping) composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
                    // index must lie within the list or get throws. Each pair's first value is the
                    // selection key, and its second is the shown label.
                    val item = (scaleOrItems as List<Pair<String, String>>)[index]
                    val key = item.first
                    val displayName = item.second
                    val defaultIndex: Int = HotelListComposables.defaultIndex
                    // A null selected value matches no chip.
                    val isSelected = (sizeOrSelected.value as String?) == key
                    composer.startReplaceableGroup(-1597854088)
                    // The click handler is rebuilt only when the key or the onSelect instance
                    // changes; the state fields are not compared, so recompositions otherwise
                    // reuse the remembered lambda.
                    val keyChanged = composer.changed(key)
                    val onSelect = offsetXOrOnSelect as Function4
                    val invalid = keyChanged or composer.changedInstance(onSelect)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = SearchFieldAction(key, onSelect, sizeOrSelected, viewportState, aspectState, offsetYState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick: () -> Unit = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // The label slot gets its own keyed composableLambda showing displayName, and
                    // the selected state uses the accent container and the secondary label colour.
                    FilterChip(selected = isSelected, onClick = onClick, label = composableLambda(composer, 1436601459, true, ChipLabelContent(displayName, 2)), colors = FilterChipDefaults.filterChipColors(selectedContainerColor = HotelListComposables.accentColor, selectedLabelColor = AppColors.secondary))
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
        }
    }
}
