/*
 * Supplies defaults for composition locals. Branch 0 returns a fresh random UUID string on each
 * call; every other branch, including both shared null and empty providers, returns null.
 */
package app.compose

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidFactory(val branch: Int) : Lambda<Any?>(0), () -> Any? {
    companion object {
        @JvmField
        val uuidProvider: UuidFactory = UuidFactory(0)
        @JvmField
        val nullProvider: UuidFactory = UuidFactory(1)
        @JvmField
        val emptyProvider: UuidFactory = UuidFactory(2)
    }

    override fun invoke(): Any? = when (branch) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }
}
