/*
 * Builds a full-width horizontal row of three quick action chips, labelled Products, Orders and
 * Earnings, as a lazy-list item body that receives a LazyItemScope, a Composer and a changed
 * bitmask. Each chip gets its own icon, one of the three stored callbacks and an equal weight, so
 * the chips share the row width with 12 dp gaps between them. The row node is created or reused,
 * given its measure policy, composition locals and key hash, materialized, filled with chips and
 * then closed, in that order. When the composer is skipping and the changed bits allow it, the
 * whole body is skipped.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.modifiers.LayoutGroups
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InventoryKt
import androidx.compose.material.icons.filled.ReceiptKt
import androidx.compose.material.icons.filled.WalletKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import layoutnode.LayoutNodeUpdates

/**
 * Holds the three click callbacks for the chips; the arity of three passed to Lambda matches the
 * scope, composer and changed parameters of invoke.
 */
class DashboardStatsRow2(
    @JvmField val productsSlot: () -> Unit,
    @JvmField val ordersSlot: () -> Unit,
    @JvmField val earningsSlot: () -> Unit
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The body runs when the masked changed bits differ from 16 or the composer is not
        // skipping; otherwise the else branch jumps past this group and the row emitted earlier
        // stays in place.
        if ((changed and 81 != 16 || !composer.skipping)) {
            // Trace calls come in pairs: traceEventStart runs only while tracing is active, and
            // traceEventEnd runs at the end only when endLayoutAndIsTracing reports tracing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2110942628,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:258)"
                )
            }
            val companion = Modifier.Companion
            val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            // Puts a fixed 12 dp gap between neighbouring chips; three chips give two gaps, 24 dp
            // in all, which are taken out before the weights share the remaining width.
            val horizontally = Arrangement.`spacedBy-0680j_4`(Dp(12f))
            val actionCallback = this.productsSlot
            val actionCallback2 = this.ordersSlot
            val actionCallback3 = this.earningsSlot
            // Row of three equally weighted quick action chips
            composer.startReplaceableGroup(693286680)
            // The measure policy is built before the node is emitted, because it is written into
            // the node right after the node is created or reused.
            val rowMeasurePolicy: MeasurePolicy = LayoutGroups.rowMeasurePolicy(Alignment.Companion, horizontally, composer, 6, -1323940314)
            val compositionKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val changedInstance: CompositionLocalMap = composer.currentCompositionLocalMap
            val uiNodeCompanion = ComposeUiNode.Companion
            val composeLambdaSingleton = uiNodeCompanion.Constructor
            val materializedInstance = LayoutKt.modifierMaterializerOf(modifier)
            // Calls invalidApplier before any node work when the composer's applier fails this
            // type check.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // On first composition (inserting) a new layout node is built from the ComposeUiNode
            // constructor; on recomposition the node already at this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeLambdaSingleton)
            } else {
                composer.useNode()
            }
            val newInstance = Updater.`constructor-impl`(composer)
            val setHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(uiNodeCompanion, newInstance, rowMeasurePolicy, newInstance, changedInstance)
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged node is not updated again.
            if ((newInstance.inserting || newInstance.rememberedValue() != compositionKey)) {
                LayoutNodeUpdates.setCompositeKeyHash(compositionKey, newInstance, compositionKey, setHash)
            }
            LayoutNodeUpdates.materializeAndStartGroup(
                0,
                materializedInstance,
                SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
                composer,
                2058660585
            )
            val rowScopeInstance = RowScopeInstance
            val filled = Icons.Filled
            var localIcon = InventoryKt.getInventory(filled)
            // Every chip gets weight 1 with fill false, so the width left after the gaps is split
            // into equal thirds, e.g. a 360 dp row leaves 336 dp, or 112 dp per chip, though a
            // chip may measure narrower than its share.
            val weightModifier = RowScope.`weight$default`(rowScopeInstance, companion, 1.0f, false, 2, null)
            QuickActionChip(localIcon, "Products", actionCallback, weightModifier, composer, 48, 0)
            // localIcon is reused for each chip, and the call order sets the left-to-right order:
            // Products, then Orders, then Earnings.
            localIcon = ReceiptKt.getReceipt(filled)
            val weightModifier2 = RowScope.`weight$default`(rowScopeInstance, companion, 1.0f, false, 2, null)
            QuickActionChip(localIcon, "Orders", actionCallback2, weightModifier2, composer, 48, 0)
            localIcon = WalletKt.getWallet(filled)
            val weightModifier3 = RowScope.`weight$default`(rowScopeInstance, companion, 1.0f, false, 2, null)
            QuickActionChip(localIcon, "Earnings", actionCallback3, weightModifier3, composer, 48, 0)
            // Closes the row groups and reports whether tracing is active
            if (LayoutGroups.endLayoutAndIsTracing(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
