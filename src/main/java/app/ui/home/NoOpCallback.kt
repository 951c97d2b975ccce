package app.ui.home

import app.ui.functions.ActionCallback
import kotlin.jvm.internal.Lambda

class NoOpCallback(arity: Int) : Lambda<Unit>(arity), ActionCallback {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback(0)
    }
}
