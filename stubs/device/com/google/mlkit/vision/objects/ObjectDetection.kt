// A stand-in for ML Kit object detection (com.google.mlkit:object-detection). The one version served here, 16.2.3,
// is built on vision-common 16 and cannot load beside the vision-common 17.3.0 that barcode-scanning 17.3.0 needs
// (its detector interface is gone there and MultiFlavorDetectorCreator.create returns another type). It has only the
// client calls the app makes; there is no on-device model behind it.
package com.google.mlkit.vision.objects

import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import java.io.Closeable

class ObjectDetector internal constructor() : Closeable {
    override fun close() {}
}

object ObjectDetection {
    @JvmStatic
    fun getClient(options: ObjectDetectorOptions) = ObjectDetector()
}
