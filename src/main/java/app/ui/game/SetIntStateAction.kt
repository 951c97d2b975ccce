package app.ui.game

import androidx.compose.runtime.MutableIntState
import app.ui.hotel.HotelDetailScreenKt

class SetIntStateAction(
    private val value: Int,
    private val state: MutableIntState,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val levels = GameLevels.all
                state.intValue = value
            }
            1 -> {
                val idx = HotelDetailScreenKt.defaultIndex
                state.intValue = value
            }
            2 -> {
                val idx = HotelDetailScreenKt.defaultIndex
                state.intValue = value
            }
            else -> state.intValue = value
        }
    }
}
