/*
 * Turns one-argument callbacks into resumption of a suspended coroutine, and the branch number
 * decides how the value is read. Image labels become their texts, a ready Result is passed on,
 * barcodes become their raw values, and a nullable Location becomes a success. Any other branch
 * treats the value as a Throwable and resumes with failure.
 */
package app.camera.ui

import android.location.Location
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.label.ImageLabel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class ListResultLambda(
    val continuation: Continuation<Any?>,
    val branch: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> invoke(value as List<Any?>)
            1 -> continuation.resumeWith(value as Result<Any?>)
            2 -> invoke(value as List<Any?>)
            3 -> continuation.resumeWith(Result.success(value as Location?))
            else -> {
                val exception = value as Throwable
                continuation.resumeWith(Result.failure(exception))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke(list: List<Any?>) {
        when (branch) {
            0 -> {
                val labels = list as List<ImageLabel>
                continuation.resumeWith(Result.success(labels.map { it.text }))
            }
            else -> {
                val barcodes = list as List<Barcode>
                // mapNotNull drops barcodes whose rawValue is null, so three barcodes with one
                // null value resume with a two-element list.
                continuation.resumeWith(Result.success(barcodes.mapNotNull { it.rawValue }))
            }
        }
    }
}
