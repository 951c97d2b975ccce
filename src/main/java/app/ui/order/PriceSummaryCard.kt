/*
 * Renders an order's price summary as a Compose content block that takes a ColumnScope, the
 * Composer and change flags. Invoking it emits a padded column with a title, then three fixed
 * price rows, then up to three optional rows, then a divider, and finally a horizontal total row.
 * Every amount comes from the OrderDetail captured at construction, so showing different values
 * needs a new instance. Nodes and groups are opened and closed in the same order on every pass,
 * because the Composer matches them to earlier output by position and key.
 */
package app.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import composehelpers.ComposeNodeHelpers
import layouthelpers.PaddingHelpers
import com.renroro.app.data.model.OrderDetail
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 3 and implements the three-argument function type, so it can be passed
 * wherever a column content block is expected. The ColumnScope argument is never read.
 */
class PriceSummaryCard(
    val orderDetail: OrderDetail,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * Emits the whole card in one pass, or skips all of it when the Composer allows, using the
     * orderDetail field as its only data.
     */
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        val `$composer` = p2
        val `$changed` = p3
        // When the masked flags equal 16 and the Composer reports it may skip, the earlier output
        // is kept and none of the nodes below are visited again.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is active. The event started here is closed by the
            // check at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    46997739,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous>.<anonymous>.<anonymous> (OrderDetailScreen.kt:273)")
            }
            // Column with 16dp padding
            val companion = Modifier.Companion
            val modifier = PaddingHelpers.paddingAndStartGroup(16f, companion, `$composer`, -483455358)
            val arrangement = Arrangement
            val top = arrangement.Top
            val companion1 = Alignment.Companion
            val policy = a_2.n(companion1, top, `$composer`, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(`$composer`, 0)
            val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
            val companion2 = ComposeUiNode.Companion
            val constructor = companion2.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            // The column is a layout node, so invalidApplier is called when the current applier is
            // not an Applier, before any node is started.
            if (`$composer`.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            // On first composition a new layout node is built from the constructor. On
            // recomposition the node already at this position is reused.
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            val composer1 = Updater.constructor_impl(`$composer`)
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                companion2, composer1, policy, composer1, currentCompositionLocalMap)
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged position skips that update.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash, composer1, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(`$composer`)), `$composer`,
                2058660585)
            val fontWeights = FontWeight.Companion
            TextKt.Text__4IGK_g(
                "Price Summary", null, 0L, 15.sp, null, fontWeights.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, `$composer`, 199686, 0, 131030)
            kf.u(12f, companion, `$composer`, 6)
            // Read once into a local so that every row below uses the same OrderDetail reference.
            val orderDetail = this.orderDetail
            // Subtotal, service fee and shipping are always shown, even when an amount is zero.
            PriceRow(
                label = "Subtotal",
                amount = orderDetail.subtotal,
                composer = `$composer`,
                changed = 6,
            )
            PriceRow(
                label = "Service Fee",
                amount = orderDetail.serviceFee,
                composer = `$composer`,
                changed = 6,
            )
            PriceRow(
                label = "Shipping",
                amount = orderDetail.shippingFee,
                composer = `$composer`,
                changed = 6,
            )
            // Each optional row sits in its own replaceable group with a fixed key. When a fee
            // moves between zero and positive, only that group changes and the rows after it keep
            // their slots.
            `$composer`.startReplaceableGroup(-1328451387)
            // Only strictly positive amounts produce a row. For example, a paymentFee of 0.0 omits
            // the row and 1.5 shows it. The same rule applies to insurance and discount.
            if (orderDetail.paymentFee > 0.0) {
                PriceRow(
                    label = "Payment Fee",
                    amount = orderDetail.paymentFee,
                    composer = `$composer`,
                    changed = 6,
                )
            }
            `$composer`.endReplaceableGroup()
            `$composer`.startReplaceableGroup(-1328451291)
            if (orderDetail.insuranceFee > 0.0) {
                PriceRow(
                    label = "Insurance",
                    amount = orderDetail.insuranceFee,
                    composer = `$composer`,
                    changed = 6,
                )
            }
            `$composer`.endReplaceableGroup()
            `$composer`.startReplaceableGroup(-1328451193)
            if (orderDetail.discount > 0.0) {
                // The discount is passed negated so that it shows as a reduction: a discount of
                // 5.0 reaches PriceRow as -5.0.
                PriceRow(
                    label = "Discount",
                    amount = -orderDetail.discount,
                    composer = `$composer`,
                    changed = 6,
                )
            }
            `$composer`.endReplaceableGroup()
            // The Modifier adds 8dp above and below the divider, separating the itemized rows from
            // the total.
            DividerKt.Divider_9IZ8Weo(
                companion.padding(vertical = 8.dp), 0f, 0L, `$composer`, 6, 6)
            // Total row
            `$composer`.startReplaceableGroup(693286680)
            // Opens the node for the total row and repeats the column's steps: build or reuse the
            // node, set the policy and locals, then update the key hash.
            val policy1 = a_2.l(companion1, arrangement.Start, `$composer`, 0, -1323940314)
            val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(`$composer`, 0)
            val currentCompositionLocalMap1 = `$composer`.currentCompositionLocalMap
            val constructor1 = companion2.Constructor
            val materializer1 = LayoutKt.modifierMaterializerOf(companion)
            if (`$composer`.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor1)
            } else {
                `$composer`.useNode()
            }
            val composer2 = Updater.constructor_impl(`$composer`)
            val setCompositeKeyHash1 = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash1, composer2, currentCompositeKeyHash1, setCompositeKeyHash1)
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer1, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(`$composer`)), `$composer`,
                2058660585)
            val rowScope = RowScopeInstance
            TextKt.Text__4IGK_g(
                "Total", null, 0L, 16.sp, null, fontWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, `$composer`, 199686, 0, 131030)
            // Inside the row the weighted spacer takes all the width left over, which pushes the
            // formatted total to the far edge.
            SpacerKt.Spacer(with(rowScope) { companion.weight(1f) }, `$composer`, 0)
            // The total shown is the precomputed formattedTotal, not a sum of the rows above, so
            // no arithmetic happens here.
            val formattedTotal = orderDetail.formattedTotal
            TextKt.Text__4IGK_g(
                formattedTotal, null, AppColors.accent, 16.sp, null, fontWeights.Bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, `$composer`, 200064, 0, 131026)
            // Closes the trace event from the top of invoke only when this check returns true.
            if (a_2.D(`$composer`)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
