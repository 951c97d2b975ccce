package app.ui.home

import app.ui.functions.ActionCallback
import kotlin.jvm.internal.Lambda

class NoOpHandler(arity: Int) : Lambda<Unit>(arity), ActionCallback {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpHandler(0)
    }
}
