// Part of the stand-in for ML Kit image labeling (see ImageLabeling.kt): one label, as ML Kit's ImageLabel has it
// (what is shown, how sure the model is, its index in the label map).
package com.google.mlkit.vision.label

class ImageLabel(val text: String, val confidence: Float, val index: Int)
