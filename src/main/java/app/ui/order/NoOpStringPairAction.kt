/*
 * Supplies one shared two-string callback whose invoke ignores both arguments, for places needing
 * a (String, String) action without effect.
 */
package app.ui.order

import kotlin.jvm.internal.Lambda

/**
 * Callback taking two strings that does nothing.
 */
internal class NoOpStringPairAction(
    arity: Int,
) : Lambda<Unit>(arity), (String, String) -> Unit {
    override fun invoke(
        name: String,
        path: String,
    ) {}

    companion object {
        @JvmField
        val instance = NoOpStringPairAction(2)
    }
}
