/*
 * Wraps an int and a callback as a no-argument action: modes 0 and 1 pass the value unchanged,
 * while any other mode, which is the default, passes value − 1.
 */
package app.camera.ui

class IntCallbackAction(
    val value: Int,
    val mode: Int,
    val callback: (Int) -> Unit
) : () -> Unit {

    constructor(value: Int, callback: (Int) -> Unit) : this(value, mode = 2, callback)

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        when (mode) {
            0 -> callback(value)
            1 -> callback(value)
            else -> {
                // Steps the value down by one, never below 1
                if (value > 1) {
                    callback(value - 1)
                }
            }
        }
    }
}
