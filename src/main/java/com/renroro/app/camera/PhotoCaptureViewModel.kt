/*
 * Holds the state of a guided product-photo capture and runs the server calls made from it. Every
 * change goes through _uiState, one PhotoCaptureState that the UI observes. It holds the captured
 * photo list and the barcodes, text and labels gathered from those photos. analyzePhoto,
 * enhancePhoto and removePhoto each read or rebuild that list and its aggregates. completeCapture
 * turns the aggregates into one content request and opens the preview. Location is resolved on
 * demand and stored as coordinates plus a place name, and the ML detectors in cameraResources are
 * closed when the ViewModel is cleared.
 */
package com.renroro.app.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.camera.ui.CameraResourceController
import app.camera.ui.EnhancePhotoTask
import app.camera.ui.PhotoCaptureState
import app.camera.ui.StepInfo
import app.camera.ui.copy
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.GenerateContentRequest
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import com.google.gson.Gson
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class PhotoCaptureViewModel @Inject constructor(
    application: Application,
    private val repository: RenroroRepository
) : AndroidViewModel(application) {

    /**
     * The single source of UI state; writes go through update, which applies each change
     * atomically, so coroutines finishing at the same time merge their changes instead of
     * overwriting each other.
     */
    private val _uiState = MutableStateFlow(PhotoCaptureState())
    val uiState: MutableStateFlow<PhotoCaptureState> = _uiState

    @JvmField
    val cameraResources: CameraResourceController? = CameraResourceController(application)

    val steps = listOf(
        StepInfo(PhotoCaptureStep.FRONT_VIEW, "Front View", "Take a clear front photo of the product", "📦", true),
        StepInfo(PhotoCaptureStep.ITEMS_SPREAD, "Items Spread", "Show all items included (accessories, packaging)", "📐", true),
        StepInfo(PhotoCaptureStep.CLOSE_UP, "Close-up Details", "Capture close-up of important details or features", "🔍", true),
        StepInfo(PhotoCaptureStep.BRANDING_LABEL, "Branding / Labels", "Photograph brand labels, tags, or model numbers", "🏷️", false),
        StepInfo(PhotoCaptureStep.EXTRA, "Extra Photos", "Additional angles or details", "📷", false)
    )

    init {
        // The guided tour shows only while has_used_photo_capture is not true in the
        // renroro_camera preferences; this block only reads the flag.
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
            // Asks for one fresh high-accuracy fix. The suspension resumes on whichever of success
            // or failure comes first, and a failure gives null rather than an exception.
            client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
                .addOnSuccessListener { location -> cont.resume(location) }
                .addOnFailureListener { cont.resume(null) }
            // Cancelling the calling coroutine also cancels the pending location request through
            // the token.
            cont.invokeOnCancellation { cancellationTokenSource.cancel() }
        } catch (e: Exception) {
            // Any exception while setting up the request, such as a SecurityException when
            // permission is missing, also resolves to null.
            cont.resume(null)
        }
    }

    fun markCaptureDone() {
        // Opens the preview with whatever suggestions are already in state, without asking the
        // server.
        _uiState.update { it.copy(showPreview = true) }
    }

    /** Ends capturing: has the server write the listing from what the photos showed, then opens the preview with it. */
    fun completeCapture() {
        // The request is built from this snapshot, taken before isGenerating is set, so state
        // changed during generation is not sent.
        val state = _uiState.value
        _uiState.update { it.copy(isGenerating = true, error = null) }
        viewModelScope.launch {
            // Blank title, text and labels are sent as null rather than empty. Labels go as one
            // comma-joined string, so ["mug","cup"] becomes "mug,cup", and only the first barcode
            // is sent.
            val request = GenerateContentRequest(
                title = state.suggestions?.title?.ifBlank { null },
                barcodeData = state.allBarcodes.firstOrNull() as String?,
                ocrText = state.allOcrText.ifBlank { null },
                detectedLabels = state.allLabels.joinToString(",").ifBlank { null },
                photosCount = state.capturedPhotos.size
            )
            when (val result = repository.generateProductContent(request)) {
                is Result.Success -> _uiState.update {
                    // Server suggestions replace the local ones only when present, but
                    // categoryMatches is always replaced. The preview opens only on success.
                    it.copy(isGenerating = false, suggestions = result.data.suggestions ?: it.suggestions, categoryMatches = result.data.categoryMatches, showPreview = true)
                }
                is Result.Error -> _uiState.update { it.copy(isGenerating = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    /** Sends one captured photo, with what was read on it, for the server's analysis: suggested listing and quality (not in quick mode). */
    suspend fun analyzePhoto(photo: CapturedPhoto) {
        // Quick mode keeps to what the phone reads itself
        if (_uiState.value.quickMode) return
        // Reads the whole image on the IO dispatcher. An unreadable or missing URI returns before
        // isAnalyzing is set, so state does not change.
        val bytes = withContext(Dispatchers.IO) {
            runCatching { getApplication<Application>().contentResolver.openInputStream(Uri.parse(photo.uri))?.use { it.readBytes() } }.getOrNull()
        } ?: return
        _uiState.update { it.copy(isAnalyzing = true) }
        val part = MultipartBody.Part.createFormData("photo", "photo_${System.currentTimeMillis()}.jpg", bytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
        // What every photo so far read, so that the answer's suggestions keep the earlier photos' barcodes, text and labels
        val read = _uiState.value
        // Labels are sent as a JSON array, while barcodes are sent as one comma-and-space string,
        // so ["A1","B2"] becomes "A1, B2".
        val labels = if (read.allLabels.isEmpty()) null else Gson().toJson(read.allLabels)
        when (val result = repository.analyzeProductPhoto(part, read.allBarcodes.joinToString(", ").ifBlank { null }, read.allOcrText.ifBlank { null }, labels, read.suggestions?.title?.ifBlank { null })) {
            is Result.Success -> _uiState.update { state ->
                val quality = result.data.quality
                // Quality reports accumulate across photos. If either side is null, the other is
                // kept. Otherwise the result is acceptable only when both are, and issues and tips
                // are unioned without duplicates, so [blur] plus [blur, dark] gives [blur, dark].
                val report = state.qualityReport
                state.copy(
                    isAnalyzing = false,
                    suggestions = result.data.suggestions ?: state.suggestions,
                    qualityReport = if (quality == null || report == null) quality ?: report else report.copy(
                        isAcceptable = report.isAcceptable && quality.isAcceptable,
                        issues = (report.issues + quality.issues).distinct(),
                        tips = (report.tips + quality.tips).distinct()
                    )
                )
            }
            is Result.Error -> _uiState.update { it.copy(isAnalyzing = false, error = result.message) }
            is Result.Loading -> {}
        }
    }

    /** Enhances the photo at [index] (upright, contrast stretched, at most 1200 px) and stores it with the server. */
    fun enhancePhoto(index: Int) {
        // An index outside the list does nothing, not even setting isEnhancing.
        val photo = _uiState.value.capturedPhotos.getOrNull(index) ?: return
        _uiState.update { it.copy(isEnhancing = true, error = null, successMessage = null) }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val enhanced = withContext(Dispatchers.IO, EnhancePhotoTask(this@PhotoCaptureViewModel, Uri.parse(photo.uri), null) as suspend CoroutineScope.() -> File?)
            if (enhanced == null) {
                _uiState.update { it.copy(isEnhancing = false, error = "The photo could not be enhanced") }
                return@launch
            }
            // The whole enhanced file is read into memory for the upload.
            val part = MultipartBody.Part.createFormData("photo", enhanced.name, enhanced.readBytes().toRequestBody("image/jpeg".toMediaTypeOrNull()))
            when (val result = repository.enhanceProductPhoto(part)) {
                is Result.Success -> _uiState.update { state ->
                    val photos = state.capturedPhotos.toMutableList()
                    // Finds the photo by equality, not by the original index, because the list may
                    // have changed during the upload. If the photo was removed meanwhile, the list
                    // stays as it is.
                    val at = photos.indexOf(photo)
                    // The stored URI changes from the capture's content URI to a file URI of the
                    // enhanced copy.
                    if (at >= 0) photos[at] = photo.copy(uri = Uri.fromFile(enhanced).toString())
                    state.copy(capturedPhotos = photos, isEnhancing = false, successMessage = result.data.message ?: "Photo enhanced")
                }
                is Result.Error -> _uiState.update { it.copy(isEnhancing = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    /** Takes the photo at [index] out of the captured photos, with what was read on it. */
    fun removePhoto(index: Int) {
        _uiState.update { state ->
            val photos = state.capturedPhotos.filterIndexed { i, _ -> i != index }
            // Barcodes, text and labels are rebuilt from the remaining photos only, so anything
            // only the removed photo read disappears. Blank text is dropped before the lines are
            // joined.
            state.copy(
                capturedPhotos = photos,
                currentStep = PhotoCaptureStep.entries.firstOrNull { step -> photos.none { it.step == step } } ?: PhotoCaptureStep.EXTRA,
                allBarcodes = photos.mapNotNull { it.barcodeData }.distinct(),
                allOcrText = photos.mapNotNull { it.ocrText?.takeIf { t -> t.isNotBlank() } }.joinToString("\n"),
                allLabels = photos.flatMap { it.detectedLabels }.distinct(),
                qualityReport = photos.lastOrNull()?.qualityReport
            )
        }
    }

    /** A new file in the cache for the camera to write the next photo to, as a content URI other apps may write. */
    fun createCaptureUri(): Uri {
        val app = getApplication<Application>()
        // mkdirs creates the photos folder on first use. The file itself is only named here, not
        // created, and the camera writes it.
        val dir = File(app.cacheDir, "photos").apply { mkdirs() }
        val file = File(dir, "capture_${System.currentTimeMillis()}.jpg")
        // The authority must match a FileProvider declared for this package that covers the cache
        // photos folder, or getUriForFile fails.
        return FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
    }

    /** Records where the photos are taken, when the location permission is held. */
    fun updateLocation() {
        val app = getApplication<Application>()
        // Without fine location permission nothing is requested, and the earlier location values
        // stay in state.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        viewModelScope.launch {
            val location = getCurrentLocation() ?: return@launch
            // Reverse geocoding blocks, so it runs on IO. The place is the locality, else the
            // sub-admin area, else the admin area, and any failure gives null.
            val place = withContext(Dispatchers.IO) {
                runCatching {
                    @Suppress("DEPRECATION")
                    Geocoder(app, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                        ?.firstOrNull()?.let { it.locality ?: it.subAdminArea ?: it.adminArea }
                }.getOrNull()
            }
            _uiState.update {
                it.copy(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    detectedLocation = place ?: String.format(Locale.US, "%.5f, %.5f", location.latitude, location.longitude)
                )
            }
        }
    }

    /** Returns the first step after [current] that has no photo captured yet. */
    fun nextPendingStep(current: PhotoCaptureStep, captured: List<CapturedPhoto>): PhotoCaptureStep {
        val all = PhotoCaptureStep.entries
        // Only steps after current are searched, in PhotoCaptureStep order. A current that is not
        // found gives index -1, so the search then starts at the first step.
        val startIdx = all.indexOf(current) + 1
        for (i in startIdx until all.size) {
            val step = all[i]
            // With current FRONT_VIEW and an ITEMS_SPREAD photo already taken, the loop skips to
            // CLOSE_UP, provided the enum declares the steps in that order.
            if (captured.none { it.step == step }) return step
        }
        // EXTRA is the fallback when every later step has a photo, even if earlier steps are still
        // empty.
        return PhotoCaptureStep.EXTRA
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the detectors held by cameraResources. Each call is skipped when the controller
        // or that detector is null.
        cameraResources?.barcodeScanner?.close()
        cameraResources?.textRecognizer?.close()
        cameraResources?.objectDetector?.close()
        cameraResources?.imageLabeler?.close()
    }
}
