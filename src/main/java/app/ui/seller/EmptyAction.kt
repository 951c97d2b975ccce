/*
 * A no-argument callback whose invoke does nothing at all.
 */
package app.ui.seller


object EmptyAction : () -> Unit {
    override fun invoke() { }
}
