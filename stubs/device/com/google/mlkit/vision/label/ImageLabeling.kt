// A stand-in for ML Kit image labeling (com.google.mlkit:image-labeling), which no registry serves here, and no
// served package can do its work (see ../objects/ObjectDetection.kt). It has only the client calls the app makes.
package com.google.mlkit.vision.label

import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import java.io.Closeable

class ImageLabeler internal constructor() : Closeable {
    override fun close() {}
}

object ImageLabeling {
    @JvmStatic
    fun getClient(options: ImageLabelerOptions) = ImageLabeler()
}
