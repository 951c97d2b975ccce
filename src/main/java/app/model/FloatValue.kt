/*
 * Wraps one optional Float taken from a FloatValueBuilder. Equality compares only that value, and
 * the hash pads it with two constant nulls.
 */
package app.model

import app.options.FloatValueBuilder
import java.util.Arrays

class FloatValue(builder: FloatValueBuilder) {
    val value: Float? = builder.value as Float?

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FloatValue) return false
        return value == other.value
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf(null, value, null))
}
