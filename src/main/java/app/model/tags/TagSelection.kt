/*
 * Holds a tag list with an exclusive flag and an optional name and key, and compares by value over
 * all four. writeToParcel writes a header, then the fields by index 1 to 4, and then closes the
 * header. fromSources merges the tags of several sources into one sorted list without duplicates.
 */
package app.model.tags

import android.os.Parcel
import android.os.Parcelable

import app.model.sources.TagSource
import app.parcel.ParcelableBase
import app.parcel.creator.IndexedCreator
import app.parcel.writer.ParcelWriter

import java.util.Collections
import java.util.TreeSet

class TagSelection(
    val exclusive: Boolean,
    tags: ArrayList<Parcelable>,
    val name: String?,
    val key: String?
) : ParcelableBase() {
    val tags: List<Parcelable> = tags

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is TagSelection) return false
        // tags are compared as lists, so the same tags in a different order make two selections
        // unequal.
        return exclusive == other.exclusive && tags == other.tags && name == other.name && key == other.key
    }

    override fun hashCode(): Int = arrayOf<Any?>(exclusive, tags, name, key).contentHashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The position returned here must be passed to finishHeader after every field is written.
        val headerStart = ParcelWriter.beginHeader(dest, 20293)
        ParcelWriter.writeList(dest, 1, tags)
        // Boolean field 2 is written as a 4-byte int.
        ParcelWriter.writeHeader(dest, 2, 4)
        dest.writeInt(if (exclusive) 1 else 0)
        ParcelWriter.writeString(dest, 3, name)
        ParcelWriter.writeString(dest, 4, key)
        ParcelWriter.finishHeader(dest, headerStart)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagSelection> = IndexedCreator(25)

        @JvmStatic
        fun fromSources(sources: List<TagSource>, exclusive: Boolean): TagSelection {
            // The comparator both sorts the tags and drops any that compare equal, so a tag given
            // by two sources appears once.
            val allTags = TreeSet(TagComparator.INSTANCE)
            sources.forEach { Collections.addAll(allTags, *it.tags()) }
            return TagSelection(exclusive, ArrayList(allTags), null, null)
        }
    }
}
