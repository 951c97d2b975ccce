/*
 * Lays out this week's and this month's earnings as two equal-width stat cards in one full-width
 * row, used as a lazy list item. Amounts come from earningsState; null earnings or a null field
 * shows as 0.0. The row's layout node is opened, filled with both cards, and closed again in the
 * reverse order of opening.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.DateRange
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
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.SellerEarningsState

import compose.ComposeNodeHelpers

// ── Internal: Earnings Summary (Week / Month) ─────────────────────────────────

class SellerEarningsSummaryItem(private val earningsState: SellerEarningsState) : Function3 {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // Skips recomposition when the masked bits of intValue equal 16 and the composer allows
        // skipping; the lazy item scope goes unused.
        if ((intValue and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            if (isTraceInProgress()) traceEventStart(291380887, intValue, -1, "com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:85)")
            val modifier = Modifier.fillMaxWidth()
            // 12dp between the cards. With weight 1 on each card, a 360dp-wide row gives each card
            // (360 − 12) / 2 = 174dp.
            val spacedBy = Arrangement.spacedBy(12.dp)
            composer.startReplaceableGroup(693286680)
            // Cards align to the row's top, so a taller card does not shift the other one.
            val rowMeasurePolicy = rowMeasurePolicy(spacedBy, Alignment.Top, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializedModifier = modifierMaterializerOf(modifier)
            // The row node can only be emitted through an applier; otherwise invalidApplier() is
            // called.
            if (composer.applier !is Applier<*>) { invalidApplier() }
            composer.startReusableNode()
            // Creates the row node on first composition and reuses the existing one when
            // recomposing.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            val composer2 = Updater.`constructor-impl`(composer)
            val params = ComposeNodeHelpers.setNodeParams(ComposeUiNode, composer2, rowMeasurePolicy, composer2, localMap)
            // Stores the composite key hash only for a new node or a changed hash.
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) { ComposeNodeHelpers.updateCompositeKey(compositeKeyHash, composer2, compositeKeyHash, params) }
            ComposeNodeHelpers.emitModifierContent(0, materializedModifier, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScopeInstance = RowScopeInstance
            // Weight comes from RowScopeInstance, so both cards split the width left after
            // spacing. A null thisWeek shows 0.0.
            EarningsStatCard(Icons.Default.CalendarToday, "This Week", earningsState.earnings?.thisWeek ?: 0.0, Color(0xFF0891B2), with(rowScopeInstance) { Modifier.weight(1.0f) }, composer, 3120, 0)
            // Same layout as the week card, but with its own icon, label, month value and color.
            EarningsStatCard(Icons.Default.DateRange, "This Month", earningsState.earnings?.thisMonth ?: 0.0, Color(0xFF059669), with(rowScopeInstance) { Modifier.weight(1.0f) }, composer, 3120, 0)
            // close the row's groups and node
            composer.endReplaceableGroup()
            // Ends the row's node; the two group ends after it close the groups opened before the
            // node, keeping starts and ends balanced.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) { traceEventEnd() }
        }
    }
}
