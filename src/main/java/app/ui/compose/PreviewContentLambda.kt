/*
 * Restarts one of twelve single-argument composables, or a small tag label, with the one item
 * captured at construction. kind chooses the branch. Most branches cast the item to the target's
 * parameter type and forward the saved flags with the force bit set, so the restarted call runs
 * its body. Branch 3 differs: it is a composable body that can skip, emits trace events when
 * tracing is on, and reads a tag out of the item.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.sp
import app.camera.ui.PhotoCaptureScreenKt
import app.camera.ui.StepInfo
import app.ui.account.AddressesScreenKt
import app.ui.account.SupportScreens
import app.ui.dialogs.DialogComposables
import app.ui.order.OrderDetailScreenKt
import app.ui.product.ProductDetailScreenKt
import app.ui.seller.SellerAnalyticsScreenKt
import app.ui.seller.SellerDashboardScreenKt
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
import kotlin.jvm.internal.Lambda

// Recomposition entry for a single-item composable; [kind] selects which one runs.
class PreviewContentLambda(
    private val item: Any?,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Only branch 3 consults the incoming flags; every other branch relies on the flags saved in
     * the constructor.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Computed for every kind, though branch 3 does not pass it on.
        val updated = updateChangedFlags(changedFlags or 1)
        when (kind) {
            // An item of the wrong type throws ClassCastException when its branch runs.
            0 -> DialogComposables.DialogEntries(item as ButtonContents, composer, updated)

            1 -> PhotoCaptureScreenKt.currentStepGuidance(item as StepInfo, composer, updated)

            2 -> PhotoCaptureScreenKt.guidedTourOverlay(item as () -> Unit, composer, updated)

            // Here changedFlags is the index of the tag to show.
            3 -> if ((i and 0xb) == 2 && composer.skipping) {
                // Skipping keeps the previously shown tag when nothing changed and the composer
                // allows it.
                composer.skipToGroupEnd()
            } else {
                // Start and end are each guarded by the tracing check, so no events are emitted
                // when no trace is running.
                if (isTraceInProgress()) {
                    traceEventStart(
                        132439028,
                        i,
                        -1,
                        "com.renroro.app.camera.PhotoPreviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:819)",
                    )
                }
                // The saved integer is used as the tag index, so an index outside the tag list
                // fails at this lookup; the label is drawn at 10 sp.
                Text(
                    text = (item as ProductSuggestions).tags.get(changedFlags) as String,
                    modifier = null,
                    color = 0L,
                    fontSize = 10.sp,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0xc00,
                    mask = 0,
                    defaultsChanged = 0x1fff6,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            4 -> PhotoCaptureScreenKt.qualityFeedbackBanner(item as PhotoQuality, composer, updated)

            5 -> AddressesScreenKt.AddressCard(item as Address, composer, updated)

            6 -> SupportScreens.chatBubble(item as SupportMessage, composer, updated)

            // Each of these branches takes only the item, the composer and the forced flags.
            7 -> OrderDetailScreenKt.OrderItemCard(item as OrderItem, composer, updated)

            8 -> ProductDetailScreenKt.QACard(item as ProductQuestion, composer, updated)

            9 -> ProductDetailScreenKt.ReviewCard(item as Review, composer, updated)

            10 -> SellerAnalyticsScreenKt.DailySaleRow(item as DailySale, composer, updated)

            // Kind 12 and every value outside 0 to 11 reach the seller top-product card below.
            11 -> SellerAnalyticsScreenKt.TopAnalyticsProductCard(item as AnalyticsTopProduct, composer, updated)

            else -> SellerDashboardScreenKt.TopProductCard(item as SellerTopProduct, composer, updated)
        }
    }
}
