/*
 * Builds the body of the photo capture screen from the current UI state, showing one of three
 * views: a guided tour overlay, a preview of the captured photos, or the capture column. Each
 * check reads uiState afresh. Every user action goes back to the view model or to one of the two
 * activity result launchers through small action objects tagged with a case number. The capture
 * column stacks these in order: an enhancing banner, step progress and guidance, an animated
 * quality banner, the photo strip, detected data chips and the capture controls.
 */
package app.camera.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.actions.CaptureLaunchAction
import app.callbacks.StateBoundAction
import com.renroro.app.camera.PhotoCaptureViewModel
import app.camera.permission.PermissionState
import kotlin.jvm.internal.Lambda

/** Content of the photo capture screen. */
class PhotoCaptureContent(
    val viewModel: PhotoCaptureViewModel,
    val uiState: State<PhotoCaptureState>,
    val onAction: Function2<*, *, *>,
    val photoListState: PermissionState,
    val onPhotoTap: ManagedActivityResultLauncher<*, *>,
    val pendingSelection: MutableState<Int>,
    val onPageChange: ManagedActivityResultLauncher<*, *>
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Compares the padding only when the caller left the padding bits (mask 14) unset, adding
        // 4 if it changed and 2 if not. For example, changed 0 with unchanged padding yields dirty
        // 2.
        if (dirty and 14 == 0) {
            dirty = dirty or if (composer.changed(padding)) 0x00000004 else 0x00000002
        }
        // Skips the body when dirty masked with 91 equals 18 and the composer is skipping. Dirty 2
        // masks to 2, so the body still runs, while dirty 18 masks to 18 and can skip.
        if (dirty and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1631774864, dirty, -1, "com.renroro.app.camera.PhotoCaptureScreen.<anonymous> (PhotoCaptureScreen.kt:125)")
        }

        // The guided tour takes precedence: while showGuidedTour is true, neither the preview nor
        // the capture column is shown, whatever showPreview says.
        if (uiState.value.showGuidedTour) {
            composer.startReplaceableGroup(1084386690)
            guidedTourOverlay(ViewModelAction(viewModel, 2), composer, 0)
            composer.endReplaceableGroup()
        } else if (uiState.value.showPreview) {
            composer.startReplaceableGroup(1084386807)
            val state = uiState.value
            // Remembered callback, recreated when the state or the action changes.
            composer.startReplaceableGroup(1084386936)
            // Rebuilds the callback only if uiState or onAction differs from the last composition,
            // or on first composition when nothing is stored yet. Otherwise the same
            // StateBoundAction instance is reused.
            val invalid = composer.changed(uiState) or composer.changedInstance(onAction)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = StateBoundAction(2, onAction, uiState)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            // state is the snapshot read at the top of this branch, while the remembered callback
            // holds the uiState object itself.
            PhotoPreviewScreen(state, viewModel, remembered as () -> Unit, ViewModelAction(viewModel, 3), composer, 0x00000048)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1084388176)
            Column(Modifier.fillMaxSize().padding(padding)) {
                composer.startReplaceableGroup(478562361)
                // The enhancing banner and the step widgets below both test isEnhancing, so
                // exactly one of them appears.
                if (uiState.value.isEnhancing) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFD4A843).copy(alpha = 0.15f),
                        content = CheckoutEffect.surfaceContent
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(478563309)
                if (!uiState.value.isEnhancing) {
                    stepProgressIndicator(viewModel.steps, uiState.value.capturedPhotos, uiState.value.currentStep, composer, 72)
                    // Falls back to the last step when no step matches currentStep. An empty steps
                    // list would make last() throw NoSuchElementException.
                    val currentStepInfo =
                        viewModel.steps.find { it.step == uiState.value.currentStep } ?: viewModel.steps.last()
                    currentStepGuidance(currentStepInfo, composer, 0)
                }
                composer.endReplaceableGroup()
                // A null qualityReport counts as no issues, so the banner shows only when a report
                // exists and lists at least one issue.
                val showBanner = uiState.value.qualityReport?.let { it.issues.isNotEmpty() } ?: false

                // AnimatedVisibility fades and expands the banner in, and fades and shrinks it
                // out, each time showBanner flips.
                AnimatedVisibility(
                    visible = showBanner,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                    content = composableLambda(composer, -378966850, true, StateContent(uiState, 1)) as @Composable AnimatedVisibilityScope.() -> Unit
                )
                composer.startReplaceableGroup(478564392)
                // Leaves out the strip entirely when no photos are captured. Its two actions are
                // view model calls tagged 0 and 1.
                if (uiState.value.capturedPhotos.isNotEmpty()) {
                    capturedPhotosStrip(uiState.value.capturedPhotos, PhotoItemAction(viewModel, 0), PhotoItemAction(viewModel, 1), uiState.value.isEnhancing, composer, 8)
                }
                composer.endReplaceableGroup()
                // Takes up the leftover height, so the chips and controls sit at the bottom of the
                // column.
                Spacer(Modifier.weight(1f))
                composer.startReplaceableGroup(478564873)
                // Chips appear if either barcodes or labels were found. detectedLocation is passed
                // along but does not decide visibility.
                if (uiState.value.allBarcodes.isNotEmpty() || uiState.value.allLabels.isNotEmpty()) {
                    detectedDataChips(uiState.value.allBarcodes, uiState.value.allLabels, uiState.value.detectedLocation, composer, 72)
                }
                composer.endReplaceableGroup()
                // Capture controls are always shown in this branch. isAnalyzing feeds the first
                // flag, the photo count the second argument, and isGenerating the seventh.
                CaptureControls(
                    uiState.value.isAnalyzing,
                    uiState.value.capturedPhotos.size,
                    CaptureLaunchAction(photoListState, viewModel, onPhotoTap, pendingSelection, 1),
                    LauncherAction(onPageChange, 0),
                    ViewModelAction(viewModel, 4),
                    ViewModelAction(viewModel, 5),
                    uiState.value.isGenerating,
                    composer,
                    0
                )
            }
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
