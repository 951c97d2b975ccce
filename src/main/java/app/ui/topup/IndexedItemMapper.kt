package app.ui.topup

import kotlin.jvm.internal.Lambda

class IndexedItemMapper(
    @JvmField val mode: Int,
    @JvmField val items: List<*>,
    @JvmField val transform: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * The index must be within items, or List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        // Every mode maps the index to the transform of the item at that position
        return when (mode) {
            0 -> transform(items[index])
            else -> transform(items[index])
        }
    }
}
