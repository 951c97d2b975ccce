// A stand-in for ML Kit image labeling (com.google.mlkit:image-labeling), which no registry serves here, and no
// served package can do its work (see ../objects/ObjectDetection.kt). It has only the client calls the app makes.
// It is plain: no model runs behind it, so process() finds no labels in any picture.
package com.google.mlkit.vision.label

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import java.io.Closeable

class ImageLabeler internal constructor() : Closeable {
    /** The labels of what [bitmap] shows: none, there is no model here. */
    fun process(bitmap: Bitmap, rotationDegrees: Int): Task<List<ImageLabel>> = Tasks.forResult(emptyList())

    override fun close() {}
}

object ImageLabeling {
    @JvmStatic
    fun getClient(options: ImageLabelerOptions) = ImageLabeler()
}
