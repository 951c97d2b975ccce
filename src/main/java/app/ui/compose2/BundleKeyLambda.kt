/*
 * Returns true when the bundle lacks the key named by the String argument; both mode branches do
 * the same.
 */
package app.ui.compose2

import android.os.Bundle

class BundleKeyLambda(val mode: Int, val bundle: Bundle) : Function1<Any?, Any?> {

    fun isArgMissing(name: String): Boolean = when (mode) {
        0 -> !bundle.containsKey(name)
        else -> !bundle.containsKey(name)
    }

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> isArgMissing(value as String)
        else -> isArgMissing(value as String)
    }
}
