package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.account.ListItemContent
import news.ArticleKeySelector

class HotelListLazyContent(
  private val items: List<Any?>,
  private val onItemClick: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
  override operator fun invoke(scope: LazyListScope) {
    val key = ArticleKeySelector.key
    val contentType = ArticleKeySelector.contentType
    scope.items(
      items.size,
      { index: Int -> key(items[index]) },
      { index: Int -> contentType(items[index]) },
      composableLambdaInstance(-632812321, true, ListItemContent(10, items, onItemClick)),
    )
  }

}
