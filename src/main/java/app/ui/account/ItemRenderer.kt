/*
 * Renders one lazy-list row: invoke reads the element at index from items, casts it to the one
 * model type that kind selects, and draws the matching row composable. Each instance therefore
 * serves a list whose elements all share one type, and a mismatched or null element fails its cast
 * during composition. Kinds 6 and 7, and any value outside 0 to 7, wrap their row in a full-width
 * Card with 8dp rounded corners.
 */
package app.ui.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.seller.DailySaleRow
import app.ui.seller.EarningsMonthCard
import app.ui.seller.LowStockItemContent
import app.ui.seller.RecentOrderCard
import app.ui.seller.TopAnalyticsProductCard
import app.ui.seller.TopProductCard
import app.ui.theme.RenroroColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.Address
import com.renroro.app.data.model.AnalyticsTopProduct
import com.renroro.app.data.model.DailySale
import com.renroro.app.data.model.PropertyImage
import com.renroro.app.data.model.SellerLowStockItem
import com.renroro.app.data.model.SellerMonthlyData
import com.renroro.app.data.model.SellerRecentOrder
import com.renroro.app.data.model.SellerTopProduct
import com.renroro.app.data.model.SupportMessage
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item content; [kind] selects which row type is drawn
 * for the element of [items] at the given index.
 */
class ItemRenderer(
    val items: List<Any?>,
    val kind: Int
) {

    // androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

            // kind is fixed per instance, so every index of the same list takes the same branch;
            // index must lie within items or the lookup throws.
            when (kind) {

                0 -> {
                    val item = items[index] as Address
                    AddressCard(item)
                }

                1 -> {
                    val item = items[index] as SupportMessage
                    app.ui.account.SupportScreens.chatBubble(item)
                }

                2 -> {
                    val img = items[index] as PropertyImage

                    // Only the image url is shown. It is cropped to fill a fixed 60dp square and
                    // clipped to 8dp rounded corners, so each thumbnail is the same size whatever
                    // the source aspect ratio.
                    AsyncImage(
                        model = img.url,
                        contentDescription = null,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                }

                3 -> {
                    val item = items[index] as DailySale
                    DailySaleRow(item)
                }

                4 -> {
                    val item = items[index] as AnalyticsTopProduct
                    TopAnalyticsProductCard(item)
                }

                5 -> {
                    val item = items[index] as SellerTopProduct
                    TopProductCard(item)
                }

                6 -> {
                    val item = items[index] as SellerLowStockItem

                    // This container uses the fixed colour at 10% alpha. Kind 7 and the catch-all
                    // branch use RenroroColors.current.cardSurface instead.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color(0xFFEA580C).copy(alpha = 0.1f)
                        )
                    ) {
                        // The value built from item is itself invoked with the Card's content
                        // scope as its argument, the same pattern the catch-all branch uses.
                        LowStockItemContent(item)(this)
                    }
                }

                7 -> {
                    val item = items[index] as SellerRecentOrder

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = RenroroColors.current.cardSurface
                        )
                    ) {
                        RecentOrderCard(item)
                    }
                }

                else -> {
                    // Catch-all: any kind other than 0 to 7, including negative values, treats the
                    // element as SellerMonthlyData. A new kind added without its own branch lands
                    // here and fails the cast unless its elements are of that type.
                    val item = items[index] as SellerMonthlyData

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = RenroroColors.current.cardSurface
                        )
                    ) {
                        EarningsMonthCard(item)(this)
                    }
                }
            }
    }
}
