package app.ui.topup

// A function that ignores its argument and always yields null.
public class NullResultFunction(
    @Suppress("UNUSED_PARAMETER") id: Int,
) : (Any?) -> Any? {
    /**
     * The input is never read, so null or any other value gives null.
     */
    public override fun invoke(input: Any?): Any? = null

    public companion object {
        /**
         * The id is never stored, so both instances behave the same.
         */
        @JvmField
        public val INSTANCE: NullResultFunction = NullResultFunction(0)

        @JvmField
        public val SECOND_INSTANCE: NullResultFunction = NullResultFunction(1)
    }
}
