/*
 * Builds the home screen's lazy list by adding keyed items to a LazyListScope in a fixed
 * top-to-bottom order: banners or hero, categories, tags, services, featured, trending, auctions
 * and news. Each optional section appears only when its list in the HomeUiState is non-empty, and
 * then adds a header item followed by a content item. The constructor captures one state and the
 * click callbacks, and invoke hands them to the section composables, so the list shows only the
 * state this builder was created with.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda

import com.renroro.app.data.model.Banner
import com.renroro.app.ui.viewmodel.HomeUiState
import app.camera.ui.ScreenContentLambda2

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed wherever a lazy list
 * content lambda is expected; the six service actions reach CategoryRow in constructor order.
 */
internal class HomeLazyListBuilder(
    private val state: HomeUiState,
    private val bannersContent: (String) -> Unit,
    private val categoriesContent: (String) -> Unit,
    private val tagsContent: (String) -> Unit,
    private val serviceAction1: () -> Unit,
    private val serviceAction2: () -> Unit,
    private val serviceAction3: () -> Unit,
    private val serviceAction4: () -> Unit,
    private val serviceAction5: () -> Unit,
    private val serviceAction6: () -> Unit,
    private val featuredHeaderAction: () -> Unit,
    private val onProductClick: (String) -> Unit,
    private val trendingHeaderAction: () -> Unit,
    private val onAuctionClick: (String) -> Unit,
    private val newsHeaderAction: () -> Unit,
    private val newsContent: (String) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    /**
     * Every key is a distinct literal, and a new section needs its own unique key because a lazy
     * list fails on duplicate keys.
     */
    override fun invoke(scope: LazyListScope) {
        // Exactly one of banners or hero is added, so the list always opens with a single top
        // item.
        if (state.banners.isNotEmpty()) {
            // The banner model carries no link: a tap opens the banner's image
            val onBannerClick: (Any?) -> Unit = { banner -> (banner as Banner).image?.let(bannersContent) }

            scope.item(key = "banners", contentType = null) { ScreenContentLambda2(7, state, onBannerClick)(this) }
        } else {
            scope.item(key = "hero", contentType = null, content = IconResources.heroSection)
        }
        // Header and row are separate items with their own keys, and both are added together or
        // neither is.
        if (state.categories.isNotEmpty()) {
            scope.item(
                key = "cat_header",
                contentType = null,
                content = IconResources.categoriesHeader,
            )
            scope.item(
                key = "categories",
                contentType = null,
                content =
                    HomeScreenHighlightRow(state, categoriesContent),
            )
        }
        if (state.popularTags.isNotEmpty()) {
            scope.item(
                key = "tags_header",
                contentType = null,
                content = IconResources.tagsHeader,
            )
            scope.item(
                key = "tags",
                contentType = null,
                content =
                    { HomeTagsSection(state, tagsContent)(this) },
            )
        }
        // Services have no emptiness check, so with every list empty the list is just hero,
        // services header and services.
        scope.item(
            key = "services_header",
            contentType = null,
            content = IconResources.servicesHeader,
        )
        scope.item(
            key = "services",
            contentType = null,
            content =
                { CategoryRow(serviceAction1, serviceAction2, serviceAction3, serviceAction4, serviceAction5, serviceAction6)(this) },
        )
        // Featured and trending share onProductClick and differ only in the list and the
        // IdSelector given to HomeProductRow.
        if (state.featured.isNotEmpty()) {
            scope.item(
                key = "feat_header",
                contentType = null,
                content =
                    { SectionLambda(1, featuredHeaderAction)(this) },
            )
            scope.item(
                key = "featured",
                contentType = null,
                content =
                    HomeProductRow(state.featured, IdSelector.productIdSelector, onProductClick),
            )
        }
        if (state.trending.isNotEmpty()) {
            scope.item(
                key = "trend_header",
                contentType = null,
                content =
                    { SectionLambda(2, trendingHeaderAction)(this) },
            )
            scope.item(
                key = "trending",
                contentType = null,
                content =
                    HomeProductRow(state.trending, IdSelector.trendingProductIdSelector, onProductClick),
            )
        }
        // Unlike the product rows, the auction row receives the whole state rather than the
        // auctions list.
        if (state.auctions.isNotEmpty()) {
            scope.item(
                key = "auction_header",
                contentType = null,
                content = IconResources.auctionsHeader,
            )
            scope.item(
                key = "auctions",
                contentType = null,
                content =
                    { AuctionRowItem(state, onAuctionClick)(this) },
            )
        }
        // News is the last section, so when it is empty the list ends with auctions or whichever
        // earlier section is present.
        if (state.news.isNotEmpty()) {
            scope.item(
                key = "news_header",
                contentType = null,
                content =
                    { SectionLambda(0, newsHeaderAction)(this) },
            )
            scope.item(
                key = "news",
                contentType = null,
                content =
                    HomeScreenBannerRow(state, newsContent),
            )
        }
    }
}
