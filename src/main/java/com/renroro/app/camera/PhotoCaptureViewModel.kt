package com.renroro.app.camera

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.camera.ui.CameraResourceController
import app.camera.ui.PhotoCaptureState
import app.camera.ui.StepInfo
import app.camera.ui.copy
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.GenerateContentRequest
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class PhotoCaptureViewModel @Inject constructor(
    application: Application,
    private val repository: RenroroRepository
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(PhotoCaptureState())
    val uiState: MutableStateFlow<PhotoCaptureState> = _uiState

    private val cameraResources = CameraResourceController(application)

    val steps = listOf(
        StepInfo(PhotoCaptureStep.FRONT_VIEW, "Front View", "Take a clear front photo of the product", "📦", true),
        StepInfo(PhotoCaptureStep.ITEMS_SPREAD, "Items Spread", "Show all items included (accessories, packaging)", "📐", true),
        StepInfo(PhotoCaptureStep.CLOSE_UP, "Close-up Details", "Capture close-up of important details or features", "🔍", true),
        StepInfo(PhotoCaptureStep.BRANDING_LABEL, "Branding / Labels", "Photograph brand labels, tags, or model numbers", "🏷️", false),
        StepInfo(PhotoCaptureStep.EXTRA, "Extra Photos", "Additional angles or details", "📷", false)
    )

    init {
        val prefs = getApplication<Application>().getSharedPreferences("renroro_camera", Context.MODE_PRIVATE)
        val hasUsed = prefs.getBoolean("has_used_photo_capture", false)
        _uiState.update { it.copy(showGuidedTour = !hasUsed) }
    }

    /** Resolves the current device location, or null when it cannot be determined. */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Location? = suspendCancellableCoroutine { cont ->
        try {
            val client = LocationServices.getFusedLocationProviderClient(getApplication<Application>())
            val cancellationTokenSource = CancellationTokenSource()
            client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
                .addOnSuccessListener { location -> cont.resume(location) }
                .addOnFailureListener { cont.resume(null) }
            cont.invokeOnCancellation { cancellationTokenSource.cancel() }
        } catch (e: Exception) {
            cont.resume(null)
        }
    }

    fun markCaptureDone() {
        _uiState.update { it.copy(showPreview = true) }
    }

    /** Ends capturing: has the server write the listing from what the photos showed, then opens the preview with it. */
    fun completeCapture() {
        val state = _uiState.value
        _uiState.update { it.copy(isGenerating = true, error = null) }
        viewModelScope.launch {
            val request = GenerateContentRequest(
                barcodeData = state.allBarcodes.firstOrNull() as String?,
                ocrText = state.allOcrText.ifBlank { null },
                detectedLabels = state.allLabels.joinToString(",").ifBlank { null },
                photosCount = state.capturedPhotos.size
            )
            when (val result = repository.generateProductContent(request)) {
                is Result.Success -> _uiState.update { it.copy(isGenerating = false, suggestions = result.data.suggestions, showPreview = true) }
                is Result.Error -> _uiState.update { it.copy(isGenerating = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    /** Returns the first step after [current] that has no photo captured yet. */
    fun nextPendingStep(current: PhotoCaptureStep, captured: ArrayList<CapturedPhoto>): PhotoCaptureStep {
        val all = PhotoCaptureStep.entries
        val startIdx = all.indexOf(current) + 1
        for (i in startIdx until all.size) {
            val step = all[i]
            if (captured.none { it.step == step }) return step
        }
        return PhotoCaptureStep.EXTRA
    }

    override fun onCleared() {
        super.onCleared()
        cameraResources.barcodeScanner.close()
        cameraResources.objectDetector.close()
        cameraResources.imageLabeler.close()
    }
}
