// A stand-in for the phone's camera: there is no camera device here. The photo capture screen asks the camera app
// for a picture with ActivityResultContracts.TakePicture, an ACTION_IMAGE_CAPTURE intent carrying the URI to write
// to in MediaStore.EXTRA_OUTPUT. This device answers such a request as a camera app would, with a picture read from
// an image file (or bytes) written to that URI; whoever drives it then delivers RESULT_OK to the activity.
package com.renroro.stub.device

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object CameraStandIn {
    /** Answers the capture [request] with [picture]; false when it is no capture request or its URI can't be written. */
    @JvmStatic
    fun takePicture(context: Context, request: Intent, picture: File): Boolean = takePicture(context, request, picture.readBytes())

    /** Answers the capture [request] with the JPEG (or PNG) [bytes]. */
    @JvmStatic
    fun takePicture(context: Context, request: Intent, bytes: ByteArray): Boolean {
        if (request.action != MediaStore.ACTION_IMAGE_CAPTURE) return false
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: return false
        val stream = context.contentResolver.openOutputStream(output) ?: return false
        stream.use { it.write(bytes) }
        return true
    }
}
