// Part of the stand-in for ML Kit object detection (see ../ObjectDetection.kt): the detector's options.
package com.google.mlkit.vision.objects.defaults

class ObjectDetectorOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = ObjectDetectorOptions()
    }
}
