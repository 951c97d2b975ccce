package app.compose

import androidx.compose.runtime.MutableState
import app.back.BackCallback
import app.ui.style.GradientBrushes
import kotlin.jvm.internal.Lambda

class FlagSetter : Lambda<Unit>, () -> Unit {

    override fun invoke() {
        when (branch) {

            0 -> {
                val callback: BackCallback = target as ScreenCallbacksHolder
                callback.enabled = value
                callback.onEnabledChanged?.invoke()
            }
            else -> {

                if (value) {
                    @Suppress("UNCHECKED_CAST")
                    val state = target as MutableState<Boolean>
                    val brush = GradientBrushes.defaultBrush
                    state.value = true
                }
            }
        }
    }

    val branch: Int
    val value: Boolean
    val target: Any?

    constructor(target: MutableState<Boolean>, value: Boolean) : super(0) { this.branch = 1; this.value = value; this.target = target }
    constructor(target: ScreenCallbacksHolder, value: Boolean) : super(0) { this.branch = 0; this.target = target; this.value = value }
}
