/*
 * Drives a shared dragging flag from drag gestures and calls the board's release callback when a
 * drag ends.
 */
package app.ui.game

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.BoardDragHandler2(isDragging: MutableState<Boolean>, board: HubCallbacks) {
    // Moves are consumed only while the flag is set, so outer gesture handlers do not also act on
    // them.
    detectDragGestures(
        onDragStart = {
            isDragging.value = true
        },
        onDragEnd = {
            isDragging.value = false
            board.onRelease()
        },
        onDrag = { change, _ ->
            if (isDragging.value) change.consume()
        }
    )
}
