/*
 * Pairs an optional SourceRef with an optional version from a VersionedRefBuilder. Equality
 * compares both fields, and the hash appends two constant null slots.
 */
package app.model

import app.refs.VersionedRefBuilder
import java.util.Arrays

class VersionedRef(builder: VersionedRefBuilder) {
    val source: SourceRef? = builder.source as SourceRef?
    val version: Int? = builder.version as Int?

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionedRef) return false
        return source == other.source && version == other.version
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf(source, version, null, null))
}
