package app.callbacks

import androidx.compose.runtime.State
import app.camera.ui.PhotoCaptureState

/** An action bound to a callback and a state; kind 2 hands the captured photos and the suggested listing on. */
class StateBoundAction(private val kind: Int, private val action: Function2<*, *, *>, private val state: State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val capture = state.value as PhotoCaptureState
        (action as (Any?, Any?) -> Any?)(capture.capturedPhotos, capture.suggestions)
    }
}
