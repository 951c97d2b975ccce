/*
 * Callback for Boolean results that discards its argument; IGNORE is one shared instance.
 */
package app.camera.permission

internal class IgnoreBooleanResult : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {}

    companion object {
        @JvmField
        val IGNORE = IgnoreBooleanResult()
    }
}
