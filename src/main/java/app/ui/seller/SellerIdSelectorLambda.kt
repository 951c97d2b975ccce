/*
 * Provides seventeen shared single-argument lambdas that differ only in kind. Each returns an id,
 * null or Unit depending on how invoke dispatches on that kind.
 */
package app.ui.seller

import com.renroro.app.data.model.SellerOrder
import com.renroro.app.data.model.SellerProduct
import kotlin.jvm.internal.Lambda

// Kinds 6 and 11 map an order or a product to its id; the other kinds return null or ignore a string
class SellerIdSelectorLambda(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * One preallocated instance per kind from 0 to 16, so callers can pass a stable lambda instead
     * of constructing a new one.
     */
    companion object {

        @JvmField
        val LAMBDA_0 = SellerIdSelectorLambda(0)

        @JvmField
        val LAMBDA_1 = SellerIdSelectorLambda(1)

        @JvmField
        val LAMBDA_2 = SellerIdSelectorLambda(2)

        @JvmField
        val LAMBDA_3 = SellerIdSelectorLambda(3)

        @JvmField
        val LAMBDA_4 = SellerIdSelectorLambda(4)

        @JvmField
        val LAMBDA_5 = SellerIdSelectorLambda(5)

        @JvmField
        val LAMBDA_6 = SellerIdSelectorLambda(6)

        @JvmField
        val LAMBDA_7 = SellerIdSelectorLambda(7)

        @JvmField
        val LAMBDA_8 = SellerIdSelectorLambda(8)

        @JvmField
        val LAMBDA_9 = SellerIdSelectorLambda(9)

        @JvmField
        val LAMBDA_10 = SellerIdSelectorLambda(10)

        @JvmField
        val LAMBDA_11 = SellerIdSelectorLambda(11)

        @JvmField
        val LAMBDA_12 = SellerIdSelectorLambda(12)

        @JvmField
        val LAMBDA_13 = SellerIdSelectorLambda(13)

        @JvmField
        val LAMBDA_14 = SellerIdSelectorLambda(14)

        @JvmField
        val LAMBDA_15 = SellerIdSelectorLambda(15)

        @JvmField
        val LAMBDA_16 = SellerIdSelectorLambda(16)
    }

    /**
     * Kinds 8, 9, 10, 13, 15 and 16 reach the else branch, as does any kind outside 0 to 16. That
     * branch requires a String and returns Unit.
     */
    public override operator fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> return null
            1 -> return null
            2 -> return null
            3 -> return null
            4 -> return null
            5 -> return null
            6 -> {
                // The cast throws when p1 is null or not a SellerOrder; for example, kind 6 given
                // a SellerProduct fails here instead of returning null.
                return (p1 as SellerOrder).id
            }
            7 -> return null
            11 -> {
                return (p1 as SellerProduct).id
            }
            12 -> return null
            14 -> return null
            else -> {
                // A non-String argument throws a ClassCastException before accept runs.
                accept(p1 as String)
                return Unit
            }
        }
    }

    // The string-taking kinds do nothing with the value
    fun accept(s: String) {
    }
}
