/*
 * One three-argument composable lambda type serves several call sites, chosen by variant: section
 * headers inside a lazy list and icon buttons in a row. invoke casts its untyped arguments to a
 * scope, a Composer and an Int of change flags. It then routes to renderSectionHeader, or to the
 * typed operator invoke, which picks one of five action renderers. Every renderer applies the same
 * skip test, and onClick serves as the header's see-all action or as the button's click.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.seller.AnalyticsIconProvider
import app.ui.seller.EarningsIconProvider
import app.ui.seller.OrdersIconProvider
import app.ui.seller.ProductsIconProvider
import app.ui.seller.ReviewsIconProvider
import kotlin.jvm.internal.Lambda

// Variants 0-2 render home section headers, the others the action button of a seller screen's top bar.
class SectionLambda(
    val variant: Int,
    val onClick: () -> Unit
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {
    /**
     * Variants 0 to 2 need a LazyItemScope as the first argument and all others need a RowScope; a
     * mismatched argument throws ClassCastException. Both targets return Unit, which becomes the
     * Any result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
        0 -> renderSectionHeader(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        1 -> renderSectionHeader(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        2 -> renderSectionHeader(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        // This resolves to the typed operator invoke below and not back to this method, because
        // the arguments are statically typed as RowScope, Composer and Int.
        3 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        4 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        5 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        6 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        else -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
    }

    /**
     * Any variant other than 0 and 1 falls to the Trending header, so calling this directly with a
     * seller variant still draws Trending.
     */
    fun renderSectionHeader(scope: LazyItemScope, composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Skips only when flags and 0b1010001 equal 0b0010000 and the composer is
                // skipping. Flags 16 gives 16 and 81 = 16, so a skipping composer jumps to the
                // group end. Flags 17 gives 17 and 81 = 17, so the header renders.
                if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
                    // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so
                    // the pair is recorded only while tracing is active.
                    if (isTraceInProgress()) {
                        traceEventStart(-1560865569, flags, -1, "com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:365)")
                    }
                    SectionHeader(title = "Latest News", onSeeAll = onClick, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1629686492, flags, -1, "com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:300)")
                    }
                    SectionHeader(title = "Featured", onSeeAll = onClick, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-865486627, flags, -1, "com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:322)")
                    }
                    SectionHeader(title = "Trending", onSeeAll = onClick, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Variants 3 to 6 map to analytics, earnings, orders and products. Every other value draws the
     * reviews button, including anything above 6 and also 0 to 2 if this is called directly.
     */
    operator fun invoke(p1: RowScope, p2: Composer, flags: Int): Unit = when (variant) {
        3 -> renderAnalyticsAction(p1, p2, flags)
        4 -> renderEarningsAction(p1, p2, flags)
        5 -> renderOrdersAction(p1, p2, flags)
        6 -> renderProductsAction(p1, p2, flags)
        else -> renderReviewsAction(p1, p2, flags)
    }

    /**
     * Each action renderer applies the same skip test as the headers. It draws one IconButton
     * whose click runs onClick and whose icon comes from the matching provider's iconContent.
     */
    private fun renderAnalyticsAction(scope: RowScope, composer: Composer, flags: Int) {
        if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-323595333, flags, -1, "com.renroro.app.ui.screens.seller.SellerAnalyticsScreen.<anonymous>.<anonymous> (SellerAnalyticsScreen.kt:43)")
            }
            IconButton(onClick = onClick, content = AnalyticsIconProvider.iconContent)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun renderEarningsAction(scope: RowScope, composer: Composer, flags: Int) {
        if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1716077858, flags, -1, "com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous> (SellerEarningsScreen.kt:36)")
            }
            IconButton(onClick = onClick, content = EarningsIconProvider.iconContent)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun renderOrdersAction(scope: RowScope, composer: Composer, flags: Int) {
        if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(790137153, flags, -1, "com.renroro.app.ui.screens.seller.SellerOrdersScreen.<anonymous>.<anonymous> (SellerOrdersScreen.kt:41)")
            }
            IconButton(onClick = onClick, content = OrdersIconProvider.iconContent)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun renderProductsAction(scope: RowScope, composer: Composer, flags: Int) {
        if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1864914647, flags, -1, "com.renroro.app.ui.screens.seller.SellerProductsScreen.<anonymous>.<anonymous> (SellerProductsScreen.kt:69)")
            }
            IconButton(onClick = onClick, content = ProductsIconProvider.iconContent)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun renderReviewsAction(scope: RowScope, composer: Composer, flags: Int) {
        // Reviews is the fallback action for every variant not matched earlier, so a change here
        // affects all unmatched variants.
        if ((flags and 0b1010001) != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1164464843, flags, -1, "com.renroro.app.ui.screens.seller.SellerReviewsScreen.<anonymous>.<anonymous> (SellerReviewsScreen.kt:46)")
            }
            IconButton(onClick = onClick, content = ReviewsIconProvider.iconContent)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
