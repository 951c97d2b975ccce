/*
 * Runs one of several single-argument composables picked by kind, casting the untyped item to what
 * that composable needs. The kinds cover dialog hosting, camera guidance, product, order, support
 * and seller analytics rows. An item of the wrong type fails with ClassCastException when
 * composed. changedFlags is ignored except in kind 3, where it is the index of the tag to read
 * from the ProductSuggestions item.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import app.camera.ui.StepInfo
import app.camera.ui.currentStepGuidance
import app.camera.ui.guidedTourOverlay
import app.camera.ui.qualityFeedbackBanner
import app.ui.account.AddressCard
import app.ui.account.SupportScreens
import app.ui.order.OrderItemCard
import app.ui.product.QACard
import app.ui.product.ReviewCard
import app.ui.seller.DailySaleRow
import app.ui.seller.TopAnalyticsProductCard
import app.ui.seller.TopProductCard
import com.renroro.app.data.model.Address
import com.renroro.app.data.model.AnalyticsTopProduct
import com.renroro.app.data.model.DailySale
import com.renroro.app.data.model.OrderItem
import com.renroro.app.data.model.PhotoQuality
import com.renroro.app.data.model.ProductQuestion
import com.renroro.app.data.model.ProductSuggestions
import com.renroro.app.data.model.Review
import com.renroro.app.data.model.SellerTopProduct
import com.renroro.app.data.model.SupportMessage

// Recomposition entry for a single-item composable; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class PreviewContentLambda(
    private val item: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Any kind other than 0 to 11 shows TopProductCard.
        when (kind) {
            // Kind 0 hosts the dialog destinations of the given DialogNavigator.
            0 -> DialogHost(item as DialogNavigator)

            1 -> currentStepGuidance(item as StepInfo)

            // guidedTourOverlay receives a callback with no arguments as its only parameter.
            2 -> guidedTourOverlay(item as () -> Unit)

            // Here changedFlags is the index of the tag to show.
            3 -> {
                // com.renroro.app.camera.PhotoPreviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:819)
                Text(
                    text = (item as ProductSuggestions).tags.get(changedFlags) as String,
                    fontSize = 10.sp,
                )
            }

            // qualityFeedbackBanner receives the PhotoQuality value it reports on.
            4 -> qualityFeedbackBanner(item as PhotoQuality)

            5 -> AddressCard(item as Address)

            6 -> SupportScreens.chatBubble(item as SupportMessage)

            7 -> OrderItemCard(item as OrderItem)

            8 -> QACard(item as ProductQuestion)

            9 -> ReviewCard(item as Review)

            // Kinds 10, 11 and the fallback draw the seller analytics rows: a daily sale, an
            // analytics top product and a seller top product.
            10 -> DailySaleRow(item as DailySale)

            11 -> TopAnalyticsProductCard(item as AnalyticsTopProduct)

            else -> TopProductCard(item as SellerTopProduct)
        }
    }
}
