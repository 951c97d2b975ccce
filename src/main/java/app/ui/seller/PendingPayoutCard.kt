/*
 * Renders the pending payout card content: a padded, vertically centered row with a wallet icon, a
 * 12dp gap, and a column holding a small label over a bold amount. The row's layout node is opened
 * first and the column's node is nested inside it, so the column's start calls must all be closed
 * before the row's. The amount is read from earningsState each time the content runs. The icon and
 * both texts share one color value.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.SellerEarningsState

import compose.ComposeNodeHelpers

// ---- Pending payout card content ----

class PendingPayoutCard(private val earningsState: SellerEarningsState) : Function3 {
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // When the masked bits of intValue equal 16 and the composer allows skipping, the earlier
        // output is kept and nothing below runs.
        if ((intValue and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            if (isTraceInProgress()) traceEventStart(-1277102774, intValue, -1, "com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:112)")
            // 16dp on every side of the row; it goes to the row node through the modifier
            // materializer below.
            val payoutModifier = Modifier.Companion.padding(16.dp)
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            // Children start at the left and are centered vertically, so the 24dp icon and the
            // two-line column line up on their middles.
            val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(payoutModifier)
            // Layout nodes can only be emitted through an applier; otherwise invalidApplier() is
            // called.
            if (composer.applier !is Applier<*>) { invalidApplier() }
            composer.startReusableNode()
            // The first composition creates a new node from the constructor; a recomposition
            // reuses the node already there.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            val updater = Updater.`constructor-impl`(composer)
            val params = ComposeNodeHelpers.setNodeParams(ComposeUiNode, updater, rowMeasurePolicy, updater, localMap)
            // The composite key hash is written only for a new node or when the stored hash
            // differs, so an unchanged hash causes no update.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) { ComposeNodeHelpers.updateCompositeKey(compositeKeyHash, updater, compositeKeyHash, params) }
            ComposeNodeHelpers.emitModifierContent(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScopeInstance = RowScopeInstance
            Icon(Icons.Default.AccountBalanceWallet, null, Modifier.Companion.size(24.dp), Color(0xFFEA580C), composer, 3504, 0)
            // Fixed 12dp gap between the icon and the text column.
            Spacer(Modifier.Companion.width(12.dp), composer, 6)
            composer.startReplaceableGroup(-483455358)
            // The column stacks the label over the amount, both aligned to its start.
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = currentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val constructor2 = ComposeUiNode.Constructor
            // A plain Modifier: the column gets no padding or size of its own.
            val columnMaterialized = modifierMaterializerOf(Modifier.Companion)
            if (composer.applier !is Applier<*>) { invalidApplier() }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(constructor2) else composer.useNode()
            val updater2 = Updater.`constructor-impl`(composer)
            val params2 = ComposeNodeHelpers.setNodeParams(ComposeUiNode, updater2, columnMeasurePolicy, updater2, columnLocalMap)
            if (updater2.inserting || updater2.rememberedValue() != columnKeyHash) { ComposeNodeHelpers.updateCompositeKey(columnKeyHash, updater2, columnKeyHash, params2) }
            ComposeNodeHelpers.emitModifierContent(0, columnMaterialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val columnScopeInstance = ColumnScopeInstance
            Text("Pending Payout", null, Color(0xFFEA580C), 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
            // Null earnings or a null pendingPayout falls back to 0.0. For example, 1234.5 gives
            // "B$1234.50" and null gives "B$0.00". String.format uses the default locale, so the
            // decimal separator follows it.
            val format = java.lang.String.format("B$%.2f", java.lang.Double.valueOf(earningsState.earnings?.pendingPayout ?: 0.0))
            // The amount uses the label's color but is larger (18sp against 12sp) and bold.
            Text(text = format, null, Color(0xFFEA580C), 18.sp, null, FontWeight.Companion.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            // close the column's groups and node, then the row's
            composer.endReplaceableGroup()
            // Ends the column's layout node; the two group ends after it close the groups opened
            // before that node.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the row's node. The group ends that follow balance the row's opening groups,
            // and unbalanced start and end calls break composition.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) { traceEventEnd() }
        }
    }
}
