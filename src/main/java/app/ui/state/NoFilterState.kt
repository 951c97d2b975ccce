package app.ui.state

import java.util.Arrays
import options.Options

class NoFilterState : Options {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NoFilterState) {
            return false
        }
        // No value is ever set, so any two instances are equal
        return true
    }

    /**
     * A fixed hash, which fits equals treating every instance as equal.
     */
    override fun hashCode(): Int =
        Arrays.hashCode(arrayOf<Any?>(false, false, null, false, false, null, null, null, null))

    companion object {
        // Exposed to Java as a plain static field.
        @JvmField
        val DEFAULT = NoFilterState()
    }
}
