/*
 * Performs one of several state updates chosen by kind; what each of the two state holders
 * contains, and so which casts succeed, depends on that kind.
 */
package app.imagecrop

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class CropActionLambda(val valueState: MutableState<Any?>, val webViewState: MutableState<Any?>, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> if (valueState.value as Bitmap? != null && !(webViewState.value as Boolean)) {webViewState.value = true}

            1 -> {valueState.value = false
                val webView = webViewState.value as WebView?
                webView?.reload()}

            2 -> {valueState.value = false
                val webView = webViewState.value as WebView?
                webView?.reload()}

            // Works like a queue: with [a, b, c] the list becomes [b, c] and b is published; an
            // empty or one-item list leaves null.
            3 -> {val list = (valueState.value as List<*>).drop(1)
                valueState.value = list
                webViewState.value = list.firstOrNull() as Uri?}

            else -> {valueState.value = null
        webViewState.value = false}
        }
    }
}
