/*
 * Decodes the image at the given URI off the main thread, straightens it with applyExifRotation,
 * and publishes the result to the screen's state. The same Bitmap goes into originalBitmapState
 * and, wrapped as an ImageBitmap, into bitmapState. isLoadingState ends false on success, on a
 * null decode and on a caught exception alike. A failed load therefore leaves both bitmaps null
 * and the Check button disabled.
 */
package app.imagecrop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LaunchEffectCoroutine(
    context: Context,
    imageUri: Uri,
    originalBitmapState: MutableState<Bitmap?>,
    bitmapState: MutableState<ImageBitmap?>,
    isLoadingState: MutableState<Boolean>
) {
    // Decoding and rotation run on the Default dispatcher, so large images do not block the main
    // thread.
    withContext(Dispatchers.Default) {
        try {
            val inputStream = context.contentResolver.openInputStream(imageUri)
            // use closes the stream once decoding finishes; a null stream or undecodable data
            // yields null and skips the rotation.
            val bitmap = inputStream?.use { android.graphics.BitmapFactory.decodeStream(it) }
                ?.let { applyExifRotation(context, imageUri, it) }
            if (bitmap != null) {
                originalBitmapState.value = bitmap
                bitmapState.value = bitmap.asImageBitmap()
                isLoadingState.value = false
            } else {
                isLoadingState.value = false
            }
        } catch (e: Exception) {
            isLoadingState.value = false
        }
    }
}
