/*
 * Value type pairing a content URI with a flag for whether descendants of that URI also count,
 * compared and hashed on both fields.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(
    val isTriggerForDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison means a subclass instance never equals this one.
        if (other == null || ContentUriTrigger::class.java != other::class.java) {
            return false
        }
        val that = other as ContentUriTrigger
        return if (uri != that.uri)
            false
        else
            isTriggerForDescendants == that.isTriggerForDescendants
    }

    override fun hashCode(): Int {
        return 31 * uri.hashCode() + isTriggerForDescendants.hashCode()
    }
}
