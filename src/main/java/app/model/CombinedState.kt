/*
 * Value object read from a CombinedStateBuilder. Equality compares model, enabled and config. The
 * hash includes a constant null slot, so equal instances still hash alike.
 */
package app.model

import app.common.CombinedStateBuilder
import java.util.Arrays

class CombinedState(builder: CombinedStateBuilder) {
    val model: ModelRef? = builder.model as ModelRef?
    val enabled: Boolean? = builder.enabled as Boolean?
    val config: FloatValue? = builder.config as FloatValue?

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CombinedState) return false
        return model == other.model && enabled == other.enabled && config == other.config
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf(model, enabled, null, config))
}
