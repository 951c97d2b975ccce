package com.renroro.app.camera.ui

import android.content.Context
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.label.ImageLabeler
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions

/** The ML Kit clients the photo capture flow scans its photos with; the view model closes each when it is cleared. */
class CameraResourceController(val context: Context) {
    val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()
    val objectDetector: ObjectDetector = ObjectDetection.getClient(ObjectDetectorOptions.DEFAULT_OPTIONS)
    val imageLabeler: ImageLabeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)
}
