/*
 * A zero-argument click callback that hands a news article's URL to onUrlClick.
 */
package app.ui.home

import com.renroro.app.data.model.NewsArticle
import kotlin.jvm.internal.Lambda

class NewsUrlClickHandler(
    val article: NewsArticle,
    val onUrlClick: (String) -> Unit,
    val variant: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        if (variant == 0) {
            handleClick()
        } else {
            handleClick()
        }
        return Unit
    }

    // Opens the article only when it has a URL.
    fun handleClick() {
        // A null URL is treated like an empty one, so neither reaches onUrlClick.
        val url = article.url ?: ""
        if (url.isNotEmpty()) {
            onUrlClick(article.url ?: "")
        }
    }
}
