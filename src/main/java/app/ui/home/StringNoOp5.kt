package app.ui.home

/** Singleton no-op callback. */
object StringNoOp5 : (String) -> Unit {
    /**
     * Ignores the string; as an object, every use shares one instance.
     */
    override fun invoke(p1: String) {}
}
