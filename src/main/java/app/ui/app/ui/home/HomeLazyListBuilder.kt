package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

import com.renroro.app.ui.viewmodel.HomeUiState
import app.camera.ui.ScreenContentLambda2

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
    override fun invoke(scope: LazyListScope) {
        if (state.banners.isNotEmpty()) {
            val composableLambdaInstance = composableLambdaInstance(802561123, true, ScreenContentLambda2(7, state, bannersContent))

            scope.item(key = "banners", contentType = null, content = composableLambdaInstance)
        } else {
            scope.item(key = "hero", contentType = null, content = IconResources.heroSection)
        }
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
                    composableLambdaInstance(
                        617779601,
                        true,
                        ButtonContents(state, categoriesContent),
                    ),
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
                    composableLambdaInstance(
                        -1877393518,
                        true,
                        HomeTagsSection(state, tagsContent),
                    ),
            )
        }
        scope.item(
            key = "services_header",
            contentType = null,
            content = IconResources.servicesHeader,
        )
        scope.item(
            key = "services",
            contentType = null,
            content =
                composableLambdaInstance(
                    -467633601,
                    true,
                    CategoryRow(
                        serviceAction1,
                        serviceAction2,
                        serviceAction3,
                        serviceAction4,
                        serviceAction5,
                        serviceAction6,
                    ),
                ),
        )
        if (state.featured.isNotEmpty()) {
            scope.item(
                key = "feat_header",
                contentType = null,
                content =
                    composableLambdaInstance(
                        1629686492,
                        true,
                        SectionLambda(1, featuredHeaderAction),
                    ),
            )
            scope.item(
                key = "featured",
                contentType = null,
                content =
                    composableLambdaInstance(
                        -77599341,
                        true,
                        CategoryChipsContent(state, onProductClick),
                    ),
            )
        }
        if (state.trending.isNotEmpty()) {
            scope.item(
                key = "trend_header",
                contentType = null,
                content =
                    composableLambdaInstance(
                        -865486627,
                        true,
                        SectionLambda(2, trendingHeaderAction),
                    ),
            )
            scope.item(
                key = "trending",
                contentType = null,
                content =
                    composableLambdaInstance(
                        1722194836,
                        true,
                        ContactActionLambda(state, onProductClick),
                    ),
            )
        }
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
                    composableLambdaInstance(
                        -772978283,
                        true,
                        AuctionRowItem(
                            state,
                            onAuctionClick,
                        ),
                    ),
            )
        }
        if (state.news.isNotEmpty()) {
            scope.item(
                key = "news_header",
                contentType = null,
                content =
                    composableLambdaInstance(
                        -1560865569,
                        true,
                        SectionLambda(0, newsHeaderAction),
                    ),
            )
            scope.item(
                key = "news",
                contentType = null,
                content =
                    composableLambdaInstance(
                        1026815894,
                        true,
                        HomeScreenBannerRow(state, newsContent),
                    ),
            )
        }
    }
}
