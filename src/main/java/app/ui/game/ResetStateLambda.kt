/*
 * Handler that returns a draggable position to fixed coordinates. It writes resetX and resetY,
 * zeroes both velocities and clears the dragging flag.
 */
package app.ui.game

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

class ResetStateLambda(
    val resetX: Int,
    val resetY: Int,
    val xState: MutableIntState,
    val yState: MutableIntState,
    val xVelocity: MutableFloatState,
    val yVelocity: MutableFloatState,
    val isDragging: MutableState<Boolean>
) : Lambda<Unit>(1), (Offset) -> Unit {
    /**
     * The offset argument is ignored, so every call resets to the same point wherever the gesture
     * happened.
     */
    override fun invoke(offset: Offset) {
        xState.intValue = resetX
        yState.intValue = resetY
        xVelocity.floatValue = 0.0f
        yVelocity.floatValue = 0.0f
        isDragging.value = false
    }
}
