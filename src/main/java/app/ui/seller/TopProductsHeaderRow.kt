/*
 * Builds the header row of a lazy list, with a bold "Top Products" title at the start and a text
 * button at the end of a full-width row. The button receives onViewAll as its onClick, and its
 * content comes from DoneBadgeContent.viewAllText. The row's layout node is opened, filled, and
 * closed in the reverse order of opening.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import compose.ComposeNodeHelpers

// ---- Top Products Header ----

class TopProductsHeaderRow(private val onViewAll: () -> Unit) : Function3 {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // When the masked bits of intValue equal 16 and the composer allows skipping, the previous
        // output is reused and the header is not rebuilt.
        if ((intValue and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            if (isTraceInProgress()) traceEventStart(634285347, intValue, -1, "com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:363)")
            val modifier = Modifier.fillMaxWidth()
            // SpaceBetween puts the title at the left edge and the button at the right, with all
            // free space between them.
            val spaceBetween = Arrangement.SpaceBetween
            // Title and button share a vertical center line.
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializedModifier = modifierMaterializerOf(modifier)
            // The header node can only be emitted through an applier; otherwise invalidApplier()
            // is called.
            if (composer.applier !is Applier<*>) { invalidApplier() }
            composer.startReusableNode()
            // A new node is made only while inserting; recomposition reuses the node already in
            // place.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            val composer2 = Updater.`constructor-impl`(composer)
            val params = ComposeNodeHelpers.setNodeParams(ComposeUiNode, composer2, rowMeasurePolicy, composer2, localMap)
            // The composite key hash is rewritten only when the node is new or the remembered hash
            // no longer matches.
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) { ComposeNodeHelpers.updateCompositeKey(compositeKeyHash, composer2, compositeKeyHash, params) }
            ComposeNodeHelpers.emitModifierContent(0, materializedModifier, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScopeInstance = RowScopeInstance
            // Bold 16sp title text.
            Text(text = "Top Products", null, 0L, 16.sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
            TextButton(onClick = onViewAll, modifier = null, enabled = false, shape = null, colors = null, elevation = null, border = null, contentPadding = null, interactionSource = null, 
                content = DoneBadgeContent.viewAllText, composer = composer, composerChanged = 805306368, i = 510)
            // close the row's groups and node
            composer.endReplaceableGroup()
            // Ends the header's node; the group ends after it balance the two groups opened before
            // the node.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Matches the trace start above, and runs only while a trace is in progress.
            if (isTraceInProgress()) { traceEventEnd() }
        }
    }
}
