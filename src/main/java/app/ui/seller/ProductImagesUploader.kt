/*
 * Turns each image byte array into a multipart JPEG part under the form field "images[]". It calls
 * onUpload only when there is at least one part and productId is not null.
 */
package app.ui.seller

import androidx.compose.runtime.MutableState

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody


class ProductImagesUploader(private val onUpload: (Int, List<MultipartBody.Part>) -> Unit, private val productId: Int?, private val images: MutableState<List<ByteArray>>) : () -> Unit {
    override fun invoke() {
        val compressedBytes = images.value as List<ByteArray>
        val list = ArrayList<MultipartBody.Part>(compressedBytes.size)
        var i = 0
        for (bytes in compressedBytes) {
            val index = i + 1
            // Stops with an ArithmeticException if the counter wraps past Int range before it is
            // used in a file name.
            if (i < 0) { throw ArithmeticException("Index overflow has happened.") }
            val body = bytes.toRequestBody("image/jpeg".toMediaType())
            // File names join the current time with a zero-based index. Three images give names
            // ending in _0.jpg, _1.jpg and _2.jpg.
            list.add(MultipartBody.Part.createFormData("images[]", "image_${System.currentTimeMillis()}_$i.jpg", body))
            i = index
        }
        if (list.isNotEmpty() && productId != null) {
            onUpload(productId, list)
        }
    }
}
