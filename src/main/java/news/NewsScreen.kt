/*
 * Shows a region tab row over a news list built only from the passed NewsUiState; the screen keeps
 * no state of its own. Tapping a tab or an article is reported upward through onSelectRegion and
 * onArticleClick, so the view changes only when a new uiState arrives. The body shows a loading
 * indicator, an error message, an empty-state text or a LazyColumn, in that order of priority.
 * Each row is a NewsListItem card keyed by ArticleKeySelector.articleKey.
 */
package news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.renroro.app.data.model.NewsArticle
import com.renroro.app.ui.viewmodel.NewsUiState

import app.camera.ui.ScreenContentLambda
import app.imagecrop.CommonComponents.ErrorMessage
import app.imagecrop.CommonComponents.LoadingIndicator
import app.ui.theme.AppColors
import app.ui.theme.RenroroColors

/**
 * News screen: region filter tabs above a list of articles for the selected region.
 */
@Composable
fun NewsScreen(
    uiState: NewsUiState,
    onBack: () -> Unit,
    onSelectRegion: (String) -> Unit,
    onArticleClick: (String) -> Unit = {}
) {
    // Pairs of region id and tab label. The ids must match the strings compared with
    // selectedRegion here and in the article `when` below, and list order sets each tab's index.
    // An unmatched selectedRegion makes indexOfFirst return -1, which coerceAtLeast(0) turns into
    // the first tab.
    val regions = listOf("all" to "All", "brunei" to "Brunei", "regional" to "Regional", "world" to "World")

    Scaffold(
        topBar = { ScreenContentLambda(23, onBack)() }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top
        ) {
            // Region filter tabs
            ScrollableTabRow(
                selectedTabIndex = regions.indexOfFirst { it.first == uiState.selectedRegion }.coerceAtLeast(0),
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = AppColors.accent,
                edgePadding = 16.dp
            ) {
                // Each tab compares its own id with selectedRegion to decide its selected state
                // and bold label. A click only reports the id; the highlight moves once the caller
                // updates uiState.
                regions.forEach { (region, label) ->
                    Tab(
                        selected = uiState.selectedRegion == region,
                        onClick = { onSelectRegion(region) },
                        text = {
                            Text(
                                label,
                                fontWeight = if (uiState.selectedRegion == region) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    )
                }
            }

            when {
                // Loading is checked before error, so a state with both set shows only the loading
                // indicator.
                uiState.isLoading -> { LoadingIndicator(modifier = Modifier.fillMaxSize()) }
                uiState.error != null -> { ErrorMessage(uiState.error, modifier = Modifier.fillMaxSize()) }
                else -> {
                    // Only the three named ids pick a single list. "all" or any other value joins
                    // brunei, regional and world in that order, so lists of 3, 2 and 5 articles
                    // give 10 rows.
                    val articles = when (uiState.selectedRegion) {
                        "brunei" -> uiState.brunei
                        "regional" -> uiState.regional
                        "world" -> uiState.world
                        else -> uiState.brunei + uiState.regional + uiState.world
                    }
                    // An empty result for the chosen region shows centred placeholder text instead
                    // of an empty list.
                    if (articles.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "No news articles available",
                                color = RenroroColors.current.textTertiary
                            )
                        }
                    } else {
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The selector's type is (NewsArticle) -> String?, so it is cast to
                            // the key type items expects. articleKey always returns a string such
                            // as "brunei_42" for region "brunei" and id 42, or "null_42" when
                            // region is null. LazyColumn requires keys to be unique, so in the
                            // joined view no two articles may share both region and id.
                            @Suppress("UNCHECKED_CAST")
                            items(items = articles, key = ArticleKeySelector.articleKey as (NewsArticle) -> Any) { article ->
                                NewsListItem(article = article, onClick = { it.url?.let(onArticleClick) })
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one article as a card that can be clicked anywhere and passes its own article to onClick.
 * The screen's handler forwards only a non-null url.
 */
@Composable
fun NewsListItem(article: NewsArticle, onClick: (NewsArticle) -> Unit = {}) {
    val colors = RenroroColors.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(article) },
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The image keeps a fixed 180dp height and is cropped to fill it. Its top corners are
            // clipped to the card's 12dp radius.
            AsyncImage(
                model = article.imageUrl,
                contentDescription = article.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(12.dp)) {
                // The title is limited to two lines and ends with an ellipsis when it is longer.
                Text(
                    text = article.title,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = colors.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A null region shows empty text, but the spacer and the text line still take up
                // space.
                Text(
                    text = article.region.orEmpty(),
                    style = MaterialTheme.typography.bodySmall,
                    color = AppColors.accent,
                    fontWeight = FontWeight.SemiBold
                )
                // The date line and its spacer appear only when publishedAt is neither null nor
                // empty.
                if (!article.publishedAt.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = article.publishedAt.orEmpty(),
                        style = MaterialTheme.typography.bodySmall,
                        color = colors.textTertiary
                    )
                }
            }
        }
    }
}
