package app.camera.ui

import android.net.Uri
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.CategoryMatch
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.model.PhotoQuality
import com.renroro.app.data.model.ProductSuggestions

/** The state's copy with named fields for Kotlin callers (the Java class's own copy takes them by position and mask). */
fun PhotoCaptureState.copy(
    currentStep: PhotoCaptureStep = this.currentStep,
    capturedPhotos: List<CapturedPhoto> = this.capturedPhotos,
    isAnalyzing: Boolean = this.isAnalyzing,
    isEnhancing: Boolean = this.isEnhancing,
    isGenerating: Boolean = this.isGenerating,
    isUploading: Boolean = this.isUploading,
    currentPhotoUri: Uri? = this.currentPhotoUri,
    allBarcodes: List<String> = this.allBarcodes,
    allOcrText: String = this.allOcrText,
    allLabels: List<String> = this.allLabels,
    suggestions: ProductSuggestions? = this.suggestions,
    categoryMatches: List<CategoryMatch> = this.categoryMatches,
    qualityReport: PhotoQuality? = this.qualityReport,
    detectedLocation: String? = this.detectedLocation,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    showGuidedTour: Boolean = this.showGuidedTour,
    showPreview: Boolean = this.showPreview,
    quickMode: Boolean = this.quickMode,
    uploadProgress: Float = this.uploadProgress,
    error: String? = this.error,
    successMessage: String? = this.successMessage,
) = PhotoCaptureState(
    currentStep, capturedPhotos, isAnalyzing, isEnhancing, isGenerating, isUploading, currentPhotoUri, allBarcodes,
    allOcrText, allLabels, suggestions, categoryMatches, qualityReport, detectedLocation, latitude, longitude,
    showGuidedTour, showPreview, quickMode, uploadProgress, error, successMessage
)
