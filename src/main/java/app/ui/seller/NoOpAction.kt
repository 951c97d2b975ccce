/*
 * A zero-argument Unit function that does nothing, usable wherever a callback is required.
 */
package app.ui.seller

object NoOpAction : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {}
}
