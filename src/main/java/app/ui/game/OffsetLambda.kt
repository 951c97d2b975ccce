/*
 * Maps two shared float refs to an IntOffset, adding yShift to y before rounding. The density
 * argument is ignored.
 */
package app.ui.game

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class OffsetLambda(val offsetX: Ref.FloatRef, val offsetY: Ref.FloatRef, val yShift: Float) :
    Lambda<IntOffset>(1), (Density) -> IntOffset {
    /**
     * For example, x 10.4, y 3.2 and yShift 1.5 give IntOffset(10, 5), since 4.7 rounds to 5.
     */
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            offsetX.element.roundToInt(),
            (offsetY.element + yShift).roundToInt(),
        )
    }
}
