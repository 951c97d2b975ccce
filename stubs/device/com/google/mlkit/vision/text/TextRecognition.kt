// A stand-in for ML Kit's text recognition entry point (com.google.mlkit.vision.text.TextRecognition of
// play-services-mlkit-text-recognition-common). The served client needs an initialised MlKitContext and Google Play
// services' OCR module, which only a device has. This class, which the build puts ahead of the served one on the
// class path, answers getClient() with a plain recogniser: the same TextRecognizer interface, no model behind it,
// so it reads no text in any picture.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MlImage
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import java.nio.ByteBuffer

object TextRecognition {
    /**
     * The options are ignored here, unlike ML Kit, which picks its script model from them.
     */
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer = PlainTextRecognizer()
}

private class PlainTextRecognizer : TextRecognizer {
    private fun none(): Task<Text> = Tasks.forResult(Text("", emptyList<Any>()))

    override fun process(image: InputImage): Task<Text> = none()
    override fun process(image: MlImage): Task<Text> = none()
    override fun process(bitmap: Bitmap, rotationDegrees: Int): Task<Text> = none()
    override fun process(image: Image, rotationDegrees: Int): Task<Text> = none()
    override fun process(image: Image, rotationDegrees: Int, matrix: Matrix): Task<Text> = none()
    override fun process(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int): Task<Text> = none()
    override fun getDetectorType(): Int = Detector.TYPE_TEXT_RECOGNITION
    override fun getOptionalFeatures(): Array<Feature> = emptyArray()
    override fun close() {}
}
