/*
 * Builds the home screen: a Scaffold whose top bar carries the search, browse and notification
 * actions, around a pull-to-refresh box that holds the section list built by HomeScreenContent.
 * The screen keeps no state of its own. What it shows comes from HomeUiState, and every click
 * callback is passed through unchanged. The card composables wrap shared content lambdas in a Card
 * coloured from AppColors. The row item helpers turn a tapped model into the string (URL, slug or
 * id) that their callback takes.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.theme.AppColors
import com.renroro.app.data.model.Auction
import com.renroro.app.data.model.Category
import com.renroro.app.data.model.NewsArticle
import com.renroro.app.data.model.Product
import com.renroro.app.ui.viewmodel.HomeUiState

// The home screen (HomeScreen.kt): the header with search and notifications, pull to refresh, and the
// sections of HomeScreenContent (banners, categories, tags, services, featured, trending, auctions, news).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    uiState: HomeUiState,
    onProductClick: (String) -> Unit,
    onCategoryClick: (String) -> Unit = StringNoOp,
    onSearchClick: () -> Unit = EmptyAction,
    onNotificationsClick: () -> Unit = EmptyAction2,
    onFeaturedSeeAll: () -> Unit = EmptyAction3,
    onTrendingSeeAll: () -> Unit = EmptyAction4,
    onRefresh: () -> Unit = EmptyAction5,
    onRentalsClick: () -> Unit = NoOpAction.INSTANCE,
    onHotelsClick: () -> Unit = NoOpCallback.INSTANCE,
    onGarageSalesClick: () -> Unit = NoOpHandler.INSTANCE,
    onAuctionsClick: () -> Unit = {},
    onGamesClick: () -> Unit = {},
    onTopupClick: () -> Unit = {},
    onNewsSeeAll: () -> Unit = {},
    onNewsClick: (String) -> Unit = StringNoOp2,
    onTagClick: (String) -> Unit = StringNoOp3,
    onBrowseClick: () -> Unit = {},
    onAuctionClick: (String) -> Unit = StringNoOp4,
    onBannerClick: (String) -> Unit = StringNoOp5,
) {
    // The Scaffold's padding is split: the top inset goes on the refresh box's modifier, so the
    // box starts below the header, and the bottom inset is handed to the list as PaddingValues.
    Scaffold(
        topBar = { HomeHeader(onSearchClick, onBrowseClick, onNotificationsClick) },
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = uiState.isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().padding(top = padding.calculateTopPadding()),
        ) {
            // HomeScreenContent returns a composable that takes PaddingValues and is invoked at
            // once. Its arguments are positional and many share the () -> Unit type, so reordering
            // them here would silently swap handlers between sections.
            HomeScreenContent(
                uiState,
                onRefresh,
                onBannerClick,
                onCategoryClick,
                onTagClick,
                onGarageSalesClick,
                onRentalsClick,
                onHotelsClick,
                onAuctionsClick,
                onGamesClick,
                onTopupClick,
                onFeaturedSeeAll,
                onProductClick,
                onTrendingSeeAll,
                onAuctionClick,
                onNewsSeeAll,
                onNewsClick,
            )(PaddingValues(bottom = padding.calculateBottomPadding()))
        }
    }
}

// A section's title, with "See All" when the section has more to show (HomeScreen.kt:525)
@Composable
internal fun SectionHeader(title: String, onSeeAll: (() -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // Without a handler, a 40dp-high Spacer stands in for the TextButton, so headers with and
        // without "See All" keep about the same height.
        if (onSeeAll != null) {
            TextButton(onClick = onSeeAll) { SeeAllButtonContent.instance(this) }
        } else {
            Spacer(Modifier.height(40.dp))
        }
    }
}

// An "Explore Services" card (HomeScreen.kt:600): the accent-coloured icon, the title and the subtitle
@Composable
fun serviceCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    color: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The palette is read once here and passed into the content lambda, which draws from that
    // palette.
    val colors = AppColors.current
    // Elevation is 0dp in the dark theme and 1dp in the light theme.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = if (colors.isDark) 0.dp else 1.dp),
    ) {
        // ServiceCard returns a lambda over the Card's ColumnScope; calling it with this draws the
        // icon and texts inside the card.
        ServiceCard(color, colors, title, subtitle, icon)(this)
    }
}

// A news card of the "Latest News" row (HomeScreen.kt:480)
@Composable
fun NewsCard(article: NewsArticle, onClick: (NewsArticle) -> Unit) {
    val colors = AppColors.current
    // The whole article is handed to onClick; HomeNewsItem is what reduces it to a URL string.
    Card(
        onClick = { onClick(article) },
        modifier = Modifier.width(220.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
    ) {
        // The content lambda receives the same palette as the card surface, so both follow one
        // theme read.
        NewsCardContent(article, colors)(this)
    }
}

// An auction card of the "Live Auctions" row (HomeScreen.kt:650)
@Composable
fun AuctionCard(auction: Auction, onClick: () -> Unit) {
    val colors = AppColors.current
    Card(
        onClick = onClick,
        modifier = Modifier.width(170.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
    ) {
        AuctionCardContent(auction, colors)(this)
    }
}

// The items of the news, categories and auctions rows (ListItemContent kinds 3, 4 and 7): a tap hands on
// the article's URL (when it has one), the category's slug or the auction's id
@Composable
fun HomeNewsItem(article: NewsArticle, onClick: (String) -> Unit) {
    // A handler of kind 0 is built and run on each tap, so it always sees the article that was
    // tapped.
    NewsCard(article) { NewsUrlClickHandler(it, onClick, 0)() }
}

@Composable
fun HomeCategoryItem(category: Category, onClick: (String) -> Unit) {
    Column(modifier = Modifier.width(72.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The tap forwards the category's slug, not its display name.
        CategoryChip(category) { onClick(category.slug) }
        Spacer(Modifier.height(6.dp))
        // The name is limited to one line and ellipsized, so a long category name cannot grow past
        // the 72dp column.
        Text(
            category.name,
            color = AppColors.textPrimary,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun HomeAuctionItem(auction: Auction, onClick: (String) -> Unit) {
    // The auction id is turned into a String to fit the (String) -> Unit callback shared with the
    // other rows.
    AuctionCard(auction) { onClick(auction.id.toString()) }
}

// The featured and trending rows: product cards keyed by IdSelector; a tap opens the product
internal fun HomeProductRow(
    products: List<Product>,
    keySelector: (Any?) -> Any?,
    onProductClick: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each key comes from keySelector and is forced non-null, so a null key throws during
        // composition. The keys must also be unique within the row, since LazyRow rejects
        // duplicate keys.
        items(products.size, key = { keySelector(products[it])!! }) { index ->
            val product = products[index]
            // Each card is 160dp wide, and a tap opens the product by its slug.
            CommonComponents.ProductCard(product, { onProductClick(product.slug) }, Modifier.width(160.dp))
        }
    }
    Spacer(Modifier.height(8.dp))
}

// The home list's fixed items (ComposableSingletons$HomeScreenKt): the hero tagline and the section titles
internal object IconResources {
    /**
     * Each item lambda is created once and held by the object, so every composition reuses the
     * same instance instead of building a new lambda.
     */
    val heroSection: @Composable LazyItemScope.() -> Unit = { HeaderTaglineItem.instance(this) }
    /**
     * The section headers delegate to SectionTitleLambda's titles, passing on the list item's
     * scope.
     */
    val categoriesHeader: @Composable LazyItemScope.() -> Unit = { SectionTitleLambda.categoriesTitle(this) }
    val tagsHeader: @Composable LazyItemScope.() -> Unit = { SectionTitleLambda.popularTagsTitle(this) }
    val servicesHeader: @Composable LazyItemScope.() -> Unit = { SectionTitleLambda.exploreServicesTitle(this) }
    val auctionsHeader: @Composable LazyItemScope.() -> Unit = { SectionTitleLambda.liveAuctionsTitle(this) }
}
