/*
 * Handles one newly captured photo. It flags the state as analyzing, scans the image off the main
 * thread, appends a CapturedPhoto and advances currentStep. With a scan result, the photo carries
 * barcode, OCR, label and quality data, the combined fields over all photos are rebuilt, and
 * analyzePhoto is then called. Without a result, only a bare photo is appended.
 */
package app.camera.ui

import android.net.Uri
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.model.PhotoQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs camera resources to determine capture content and updates the state
 */
internal suspend fun ProcessCapturedPhoto(
    viewModel: PhotoCaptureViewModel,
    uri: Uri,
    step: PhotoCaptureStep
) {
    // Mark as analyzing
    viewModel.uiState.update { it.copy(
        isAnalyzing = true, currentPhotoUri = uri, error = null
    ) }

    // Dispatchers.Default keeps the quality check off the caller's thread. A null result means the
    // view model had no camera resources.
    val scanResult = withContext(Dispatchers.Default) {
        ScanCapturedPhoto(viewModel, uri)
    }

    if (scanResult != null) {
        // Update the photo with detected content
        val updatedPhoto = CapturedPhoto(
            uri = uri.toString(),
            step = step,
            barcodeData = scanResult.barcodes.firstOrNull(),
            ocrText = scanResult.ocrText,
            detectedLabels = scanResult.labels,
            qualityReport = PhotoQuality(
                isAcceptable = scanResult.issues.isEmpty(),
                brightness = scanResult.brightness,
                resolution = scanResult.resolution,
                issues = scanResult.issues,
                tips = scanResult.suggestions
            )
        )

        var allPhotos: List<CapturedPhoto>? = null
        // update may rerun this lambda when another writer changes the state first. allPhotos is
        // therefore rebuilt from that run's state, so the derived fields match the stored list.
        viewModel.uiState.update { state ->
            allPhotos = state.capturedPhotos + updatedPhoto
            state.copy(
                capturedPhotos = allPhotos!!,
                currentStep = viewModel.nextPendingStep(step, allPhotos!!),
                isAnalyzing = false,
                allBarcodes = allPhotos!!.mapNotNull { it.barcodeData }.distinct(),
                allOcrText = allPhotos!!.mapNotNull { it.ocrText?.takeIf { t -> t.isNotBlank() } }
                    .joinToString("\n"),
                allLabels = allPhotos!!.flatMap { it.detectedLabels }.distinct(),
                qualityReport = updatedPhoto.qualityReport
            )
        }
        viewModel.analyzePhoto(updatedPhoto)
    } else {
        val updatedPhoto = CapturedPhoto(uri = uri.toString(), step = step)
        var allPhotos: List<CapturedPhoto>? = null
        viewModel.uiState.update { state ->
            allPhotos = state.capturedPhotos + updatedPhoto
            state.copy(
                capturedPhotos = allPhotos!!,
                currentStep = viewModel.nextPendingStep(step, allPhotos!!),
                isAnalyzing = false
            )
        }
    }
}
