/*
 * Supplies two shared zero-argument callbacks, NO_OP_FIRST and NO_OP_SECOND, whose invoke does
 * nothing.
 */
package app.ui.hotel

import kotlin.jvm.internal.Lambda

class NoOpAction(kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val NO_OP_FIRST: NoOpAction = NoOpAction(0)

        @JvmField
        val NO_OP_SECOND: NoOpAction = NoOpAction(1)
    }
}
