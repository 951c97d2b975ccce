/*
 * Wraps a one-argument callback and its argument into a no-argument function, so it can be passed
 * where a plain () -> Unit click handler is expected; invoke delegates to dispatch.
 */
package app.ui.checkout

class ClickCallbackAdapter(
    private val callback: (String) -> Unit,
    private val argument: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() = dispatch()

    // Every variant forwards the argument to the callback
    fun dispatch() {
        when (index) {
            0 -> callback.invoke(argument)
            1 -> callback.invoke(argument)
            2 -> callback.invoke(argument)
            3 -> callback.invoke(argument)
            4 -> callback.invoke(argument)
            else -> callback.invoke(argument)
        }
    }
}
