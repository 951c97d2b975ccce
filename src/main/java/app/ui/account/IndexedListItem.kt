package app.ui.account

// Key or content type of a lazy list item: the selector applied to the list's item at the index
class IndexedListItem(val kind: Int, val list: List<*>, val selector: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(list[index])
}
