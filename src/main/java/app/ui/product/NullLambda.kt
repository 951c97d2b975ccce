package app.ui.product

/**
 * Function that ignores its argument and always returns null.
 */
class NullLambda(variant: Int) : (Any?) -> Any? {
    /**
     * Returns null for every input, so both instances behave identically.
     */
    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullLambda(0)

        @JvmField
        val SECOND_INSTANCE = NullLambda(1)
    }
}
