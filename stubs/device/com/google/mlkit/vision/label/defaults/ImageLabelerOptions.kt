// Part of the stand-in for ML Kit image labeling (see ../ImageLabeling.kt): the labeler's options.
package com.google.mlkit.vision.label.defaults

class ImageLabelerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = ImageLabelerOptions()
    }
}
