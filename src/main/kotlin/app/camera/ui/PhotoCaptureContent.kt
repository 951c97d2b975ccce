/*
 * Renders the photo capture screen in one of three modes, checked in order: the guided tour, the
 * photo preview or the main capture column. All screen data comes from uiState, and reading
 * uiState.value inside invoke makes Compose recompose this content whenever that state changes.
 * User actions go back to viewModel through small action objects that each carry a selector
 * number. The two activity result launchers and pendingSelection are handed only to the capture
 * controls.
 */
package app.camera.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.actions.CaptureLaunchAction
import app.callbacks.StateBoundAction
import com.renroro.app.camera.PhotoCaptureViewModel
import app.camera.permission.PermissionState

/** Content of the photo capture screen. */
class PhotoCaptureContent(
    val viewModel: PhotoCaptureViewModel,
    val uiState: State<PhotoCaptureState>,
    val onAction: Function2<*, *, *>,
    val photoListState: PermissionState,
    val onPhotoTap: ManagedActivityResultLauncher<Uri, Boolean>,
    val pendingSelection: MutableState<Uri?>,
    val onPageChange: ManagedActivityResultLauncher<String, Uri?>
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // com.renroro.app.camera.PhotoCaptureScreen.<anonymous> (PhotoCaptureScreen.kt:125)
        if (uiState.value.showGuidedTour) {
            // The tour wins even when showPreview is also true.
            guidedTourOverlay(PhotoCaptureActions(viewModel, 2))
        } else if (uiState.value.showPreview) {
            val state = uiState.value
            // Remembered callback, recreated when the state or the action changes.
            val remembered = remember(uiState, onAction) { StateBoundAction(2, onAction, uiState) }
            // The preview gets the current state snapshot plus a callback bound to uiState and
            // onAction.
            PhotoPreviewScreen(state, viewModel, remembered, PhotoCaptureActions(viewModel, 3))
        } else {
            // Scaffold padding is applied only in this branch, so the tour and the preview draw
            // without it.
            Column(Modifier.fillMaxSize().padding(padding)) {
                // While enhancing, a translucent gold banner replaces the step progress and
                // guidance below.
                if (uiState.value.isEnhancing) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFD4A843).copy(alpha = 0.15f),
                        content = CheckoutEffect.surfaceContent
                    )
                }
                if (!uiState.value.isEnhancing) {
                    captureStepProgress(viewModel.steps, uiState.value.capturedPhotos, uiState.value.currentStep)
                    // Falls back to the last step when no step matches currentStep. steps must be
                    // non-empty, because last() throws NoSuchElementException on an empty list.
                    val currentStepInfo =
                        viewModel.steps.find { it.step == uiState.value.currentStep } ?: viewModel.steps.last()
                    currentStepGuidance(currentStepInfo)
                }
                // False when there is no quality report or its issue list is empty, so the banner
                // animates in only when issues exist.
                val showBanner = uiState.value.qualityReport?.let { it.issues.isNotEmpty() } ?: false

                AnimatedVisibility(
                    visible = showBanner,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                    content = { PreviewLabelAndQuality(uiState, 1)(this) }
                )
                // The strip is skipped when there are no photos. The two PhotoItemAction objects
                // share viewModel and differ only by selector, and isEnhancing is passed through.
                if (uiState.value.capturedPhotos.isNotEmpty()) {
                    capturedPhotosStrip(uiState.value.capturedPhotos, PhotoItemAction(viewModel, 0), PhotoItemAction(viewModel, 1), uiState.value.isEnhancing)
                }
                // Weight 1 takes all remaining column height, which pushes detection progress and
                // the controls to the bottom.
                Spacer(Modifier.weight(1f))
                // Shown when either barcodes or labels were found; for example, one barcode and no
                // labels is enough.
                if (uiState.value.allBarcodes.isNotEmpty() || uiState.value.allLabels.isNotEmpty()) {
                    photoCaptureProgress(uiState.value.allBarcodes, uiState.value.allLabels, uiState.value.detectedLocation)
                }
                // The controls get the analysis and generation flags and the photo count. The
                // camera launch action combines the permission state, viewModel, the Uri launcher
                // and pendingSelection.
                CaptureControls(
                    uiState.value.isAnalyzing,
                    uiState.value.capturedPhotos.size,
                    CaptureLaunchAction(photoListState, viewModel, onPhotoTap, pendingSelection, 1),
                    LauncherAction(onPageChange, 0),
                    PhotoCaptureActions(viewModel, 4),
                    PhotoCaptureActions(viewModel, 5),
                    uiState.value.isGenerating
                )
            }
        }
    }
}
