/*
 * Click handler that does nothing, with one shared instance for reuse.
 */
package app.ui.product

class NoOpAction : () -> Unit {

    override fun invoke() {
        // No action.
    }

    companion object {
        val noOp = NoOpAction()
    }
}
