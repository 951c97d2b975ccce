/*
 * Turns a drag on one board cell into at most one swap attempt with a neighbouring cell. Used as a
 * drag callback, each call adds the drag delta to shared offset state. Once either axis passes
 * 16dp, it picks the neighbour on the dominant axis. If the board is free and the target lies
 * inside the 7 by 7 grid, it launches boardCascadeAction with all the shared state.
 */
package app.ui.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class BoardDragHandler(
    private val density: Density,
    private val column: Int,
    private val row: Int,
    private val isDragging: MutableState<Boolean>,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val scope: CoroutineScope,
    private val isMoving: MutableState<Boolean>,
    private val canMove: MutableState<Boolean>,
    private val isBlocked: MutableState<Boolean>,
    private val animatableX: Animatable<Float, out AnimationVector>,
    private val animatableY: Animatable<Float, out AnimationVector>,
    private val swapState: MutableState<Pair<Pair<Int, Int>, Pair<Int, Int>>?>,
    private val matchState: MutableState<Array<Array<GemCell>>>,
    private val scoreState: MutableIntState,
    private val comboState: MutableIntState,
    private val highlightState: MutableState<String?>,
    private val messageState: MutableState<Set<Pair<Int, Int>>>,
    private val dragThreshold: Int,
    private val hintState: MutableState<Map<Pair<Int, Int>, Int>>,
    private val bonusState: MutableState<Set<Pair<Int, Int>>>,
    private val resultState: MutableState<Boolean>,
    private val selectedRow: MutableIntState,
    private val selectedColumn: MutableIntState,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // The event is consumed even when it is ignored below, so other pointer handlers that
        // check consumption do not act on it.
        change.consume()
        // While isDragging stays true, the rest of the gesture is ignored, so one drag yields at
        // most one swap attempt.
        if (isDragging.value) return

        offsetX.floatValue += offset.x
        offsetY.floatValue += offset.y

        // The threshold is fixed in dp and converted on each call; for example, at density 2, 16dp
        // is 32px, so an accumulated offset of (40, -10) crosses it.
        val thresholdPx = with(density) { 16.dp.toPx() }
        if (abs(offsetX.floatValue) > thresholdPx || abs(offsetY.floatValue) > thresholdPx) {
            isDragging.value = true

            val absX = abs(offsetX.floatValue)
            val absY = abs(offsetY.floatValue)
            val newColumn: Int
            val newRow: Int

            // The dominant drag axis decides which neighbouring cell is targeted
            if (absX > absY) {
                // Horizontal movement changes the row index and vertical movement changes the
                // column index; with offset (40, -10), the target is row + 1 in the same column.
                if (offsetX.floatValue > 0f) {
                    newRow = row + 1
                } else {
                    newRow = row - 1
                }
                newColumn = column
            } else {
                if (offsetY.floatValue > 0f) {
                    newColumn = column + 1
                } else {
                    newColumn = column - 1
                }
                newRow = row
            }

            if (!isMoving.value && canMove.value && !isBlocked.value && newColumn >= 0 && newColumn < 7 && newRow >= 0 && newRow < 7) {
                // This is set before launching, so any drag arriving before the coroutine runs
                // already sees the board as busy.
                isMoving.value = true

                scope.launch {
                    boardCascadeAction(
                        column, row, newColumn, newRow, animatableX, animatableY,
                        swapState, matchState, isMoving, scoreState, comboState, highlightState, messageState, dragThreshold, hintState, bonusState, isBlocked, resultState, canMove,
                    )
                }
            }

            // The selection is cleared whenever the threshold is crossed, even when the swap was
            // refused.
            selectedRow.intValue = -1
            selectedColumn.intValue = -1
        }
    }
}
