package com.renroro.app.data.model

/**
 * Represents a captured photo with its analysis results
 */
data class CapturedPhoto(
    val uri: String,
    val step: PhotoCaptureStep,
    val barcodeData: String? = null,
    val ocrText: String? = null,
    val detectedLabels: List<String> = emptyList(),
    val qualityReport: PhotoQuality? = null
)
