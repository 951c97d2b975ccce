package app.ui.order

import kotlin.jvm.internal.Lambda

/**
 * Callback taking two strings, a byte array and two optional strings that does nothing.
 */
internal class NoOpFourArgAction(
    arity: Int,
) : Lambda<Unit>(arity), (String, ByteArray, String?, String?) -> Unit {
    override fun invoke(
        p1: String,
        p2: ByteArray,
        p3: String?,
        p4: String?,
    ) {}

    companion object {
        /**
         * Shared single instance; arity 4 matches the four parameters of invoke.
         */
        @JvmField
        val instance = NoOpFourArgAction(4)
    }
}
