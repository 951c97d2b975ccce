/*
 * A no-argument function whose invoke does nothing; INSTANCE is one shared arity-zero object.
 */
package app.ui.home

import kotlin.jvm.internal.Lambda

class NoOpCallback(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback(0)
    }
}
