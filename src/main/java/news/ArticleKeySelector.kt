package news

import com.renroro.app.data.model.NewsArticle

/** Closure capturing "kind": kind 0 builds a list key from an article, any other kind yields null. */
class ArticleKeySelector(private val kind: Int) : (NewsArticle) -> String? {
    override fun invoke(article: NewsArticle) = when (kind) {
        // The region prefix keeps keys distinct when one id appears in several regions, e.g.
        // "brunei_42".
        0 -> "${article.region}_${article.id}"
        else -> null
    }

    companion object {
        val articleKey = ArticleKeySelector(kind = 0)
        val noKey = ArticleKeySelector(kind = 1)
    }
}
