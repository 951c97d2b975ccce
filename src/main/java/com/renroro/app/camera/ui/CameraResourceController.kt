package com.renroro.app.camera.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.camera.ui.ListResultLambda
import app.camera.ui.ProductImageChecker
import app.camera.ui.ScanResult
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.label.ImageLabeler
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The ML Kit clients the photo capture flow scans its photos with; the view model closes each when it is cleared. */
class CameraResourceController(context: Context) : ProductImageChecker(context) {
    val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()
    val textRecognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    val objectDetector: ObjectDetector = ObjectDetection.getClient(ObjectDetectorOptions.DEFAULT_OPTIONS)
    val imageLabeler: ImageLabeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)

    /**
     * Checks the photo at [uri]: its quality, the barcodes and text on it and what it shows (labels).
     * Null when the picture can't be read.
     */
    suspend fun checkImageQuality(uri: Uri): ScanResult? {
        val (width, height) = imageSize(uri) ?: return null
        val bitmap = loadBitmap(uri) ?: return null
        val quality = checkQuality(bitmap, width, height)
        val barcodes = readBarcodes(bitmap)
        val text = readText(bitmap)
        val labels = readLabels(bitmap)
        bitmap.recycle()
        return ScanResult(
            barcodes = barcodes,
            ocrText = text.ifBlank { null },
            labels = labels,
            isBlurry = quality.isBlurry,
            blurScore = quality.blurScore,
            brightness = quality.brightness,
            resolution = quality.resolution,
            issues = quality.issues,
            suggestions = quality.tips,
        )
    }

    /** The raw values of the barcodes on [bitmap]. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun readBarcodes(bitmap: Bitmap): List<String> = suspendCancellableCoroutine<Any?> { cont ->
        barcodeScanner.process(bitmap, 0)
            .addOnSuccessListener(direct, ListResultLambda(cont, 2))
            .addOnFailureListener(direct) { cont.resume(emptyList<String>()) }
    } as List<String>

    /** The text read on [bitmap], lines joined. */
    private suspend fun readText(bitmap: Bitmap): String = suspendCancellableCoroutine { cont ->
        textRecognizer.process(bitmap, 0)
            .addOnSuccessListener(direct) { cont.resume(it.text) }
            .addOnFailureListener(direct) { cont.resume("") }
    }

    /** The names of what [bitmap] shows. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun readLabels(bitmap: Bitmap): List<String> = suspendCancellableCoroutine<Any?> { cont ->
        imageLabeler.process(bitmap, 0)
            .addOnSuccessListener(direct, ListResultLambda(cont, 0))
            .addOnFailureListener(direct) { cont.resume(emptyList<String>()) }
    } as List<String>

    private companion object {
        // The listeners run where the task completes
        val direct = Executor { it.run() }
    }
}
