package app.camera.ui

import android.location.Location
import app.scan.ValueHolder
import app.source.LabelEntry
import app.state.BarcodeTextState
import app.state.LabelTextState
import app.task.ResultWrapper
import vision.labels.ImageLabel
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
            1 -> continuation.resumeWith((value as ResultWrapper).value)
            2 -> invoke(value as List<Any?>)
            3 -> continuation.resumeWith(Result.success(value as Location?))
            else -> {
                val exception = value as Throwable
                continuation.resumeWith(Result.success(Unit))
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
                val list = list as List<ValueHolder>
                val textList = ArrayList<String>()
                list.forEach {
                    val element = it.value as LabelEntry
                    val text = when (element.kind) {
                        0 -> (element.payload as LabelTextState).text
                        else -> (element.payload as BarcodeTextState).text
                    }
                    if (text != null) textList.add(text)
                }
                continuation.resumeWith(Result.success(textList))
            }
        }
    }
}
