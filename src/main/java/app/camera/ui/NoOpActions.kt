package app.camera.ui

/** An action that does nothing; [kind] is accepted but not used. */
internal class NoOpActions(kind: Int) : () -> Unit {

    override fun invoke() {}

    companion object {
        @JvmField
        val NO_OP_0 = NoOpActions(0)

        @JvmField
        val NO_OP_1 = NoOpActions(1)

        @JvmField
        val NO_OP_2 = NoOpActions(2)
    }
}
