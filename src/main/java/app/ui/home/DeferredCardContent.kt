package app.ui.home

import androidx.compose.runtime.Composable

import news.NewsListItem

import com.renroro.app.data.model.NewsArticle

// kind 0 shows the card layout, any other value the list row
internal fun DeferredCardContent(
    article: NewsArticle,
    onClick: (NewsArticle) -> Unit,
    kind: Int
): @Composable () -> Unit = {
    when (kind) {
        // Returns a lambda, so nothing is composed until the caller invokes the result.
        0 -> NewsCard(
            article = article,
            onClick = onClick
        )
        else -> NewsListItem(article = article, onClick = onClick)
    }
}
