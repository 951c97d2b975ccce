/*
 * Once the form state holds a created product id, packs every queued image as a JPEG multipart
 * part and passes them to onSubmit, or calls onEmpty when nothing is queued; the queue lives in
 * the shared MutableState images.
 */
package app.ui.seller

import androidx.compose.runtime.MutableState
import com.renroro.app.ui.viewmodel.ProductFormState
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProductImageUploader(
    private val state: ProductFormState,
    private val onSubmit: (Int, List<MultipartBody.Part>) -> Unit,
    private val onEmpty: () -> Unit,
    private val images: MutableState<List<ByteArray>>
) {
    suspend fun CoroutineScope.invokeSuspend() {
        val productId = state.createdProductId
        // With no product id yet, nothing happens and the queued images stay in place.
        if (productId != null) {
            if (images.value.isNotEmpty()) {
                val parts = images.value.mapIndexed { i, bytes ->
                    val requestBody = bytes.toRequestBody("image/jpeg".toMediaType())
                    // Every part uses the field name images[] and a file name taken from its
                    // index, so three images become image_0.jpg, image_1.jpg and image_2.jpg.
                    MultipartBody.Part.createFormData("images[]", "image_$i.jpg", requestBody)
                }
                onSubmit.invoke(productId, parts)
                // The queue is emptied only after onSubmit returns.
                images.value = emptyList()
            } else {
                onEmpty.invoke()
            }
        }
    }
}
