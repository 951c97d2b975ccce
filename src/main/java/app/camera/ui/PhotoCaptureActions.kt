/*
 * Wraps one view-model action behind a no-argument function so it can be handed to UI callbacks.
 * The integer fixed at construction selects which state change or view-model call runs on each
 * invocation.
 */
package app.camera.ui

import android.app.Application
import com.renroro.app.camera.PhotoCaptureViewModel
import kotlinx.coroutines.flow.update

class PhotoCaptureActions(
    private val viewModel: PhotoCaptureViewModel,
    // 0=toggle quick mode, 1 and 5=markCaptureDone, 2=dismiss onboarding, 3=dismiss tour, 4 and others=complete capture
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // update may rerun this lambda if another writer races it, so the toggle is always
            // computed from the latest state.
            0 -> viewModel.uiState.update { currentState ->
                currentState.copy(quickMode = !currentState.quickMode)
            }
            1 -> viewModel.markCaptureDone()
            2 -> {
                // apply commits the flag asynchronously, and showGuidedTour is then cleared in the
                // same invocation.
                viewModel.getApplication<Application>().getSharedPreferences("renroro_camera", 0).edit().putBoolean("has_used_photo_capture", true).apply()
                viewModel.uiState.update { currentState2 ->
                    currentState2.copy(showGuidedTour = false)
                }
            }
            3 -> viewModel.uiState.update { currentState3 ->
                currentState3.copy(showPreview = false)
            }
            4 -> viewModel.completeCapture()
            5 -> viewModel.markCaptureDone()
            else -> viewModel.completeCapture()
        }
    }
}
