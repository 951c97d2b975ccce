package app.ui.home

/** Singleton no-op callback. */
object EmptyAction4 : () -> Unit {
    /**
     * Does nothing; as an object, every use shares one instance.
     */
    override fun invoke() {}
}
