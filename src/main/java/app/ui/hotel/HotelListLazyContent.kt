package app.ui.hotel

/**
 * Key or content type of a lazy list item: [selector] applied to the item of [items] at the index.
 * One class for every list of the app that passes its items' keys this way; [kind] tells the lists apart.
 */
class HotelListLazyContent(
  private val kind: Int,
  private val items: List<*>,
  private val selector: (Any?) -> Any?,
) : (Int) -> Any? {
  /**
   * items[index] throws IndexOutOfBoundsException when index lies outside items.
   */
  override operator fun invoke(index: Int): Any? = selector(items[index])
}
