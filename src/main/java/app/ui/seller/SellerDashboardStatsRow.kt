/*
 * Builds a full-width row node and fills it with two StatCard composables, revenue first and
 * pending orders second, both read from dashboardState.stats at composition time. The node is
 * created on first insertion and reused on later passes. Its measure policy, composition locals
 * and key hash are pushed through NodeUpdaters before the cards are added. Each card routes its
 * click to the matching constructor callback.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.PendingActions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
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
import app.ui.layout.NodeUpdaters
import com.renroro.app.ui.viewmodel.SellerDashboardState
import kotlin.jvm.internal.Lambda

/**
 * Stats row with Revenue and Pending cards inside a seller dashboard list item.
 */
class SellerDashboardStatsRow(
    @JvmField val dashboardState: SellerDashboardState,
    @JvmField val onRevenueClick: () -> Unit,
    @JvmField val onPendingClick: () -> Unit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, and the body is skipped only when bit 4 alone is set and the
        // composer allows skipping. For example, changed = 0x10 skips, while 0x11 or 0x50
        // composes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-12501697, changed, -1, "com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:194)")
            }
            val companion = Modifier
            val modifier = companion.fillMaxWidth()
            // Puts a fixed 12dp gap between the two cards.
            val spacing = Arrangement.spacedBy(12.dp)
            composer.startReplaceableGroup(693286680)
            val policy = a_2.m(Alignment.Companion, spacing, composer, 6, -1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Emitting a node requires an Applier, and invalidApplier stops composition otherwise.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is built only while the composer is inserting; otherwise the node from
            // the previous composition is reused in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // the node updater works on the same composer
            val updaterComposer = composer
            val setKeyHash = NodeUpdaters.setPolicyAndLocals(nodeCompanion, updaterComposer, policy, updaterComposer, localMap)
            // The composite key hash is written on insertion or when it differs from the
            // remembered value, so an unchanged row skips the update.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                NodeUpdaters.setCompositeKeyHash(compositeKeyHash, updaterComposer, compositeKeyHash, setKeyHash)
            }
            NodeUpdaters.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val instance = RowScopeInstance
            val filled = Icons.Filled
            val attachMoney = filled.AttachMoney
            val stats = dashboardState.stats
            // A null stats object or a null totalRevenue falls back to 0.0 before being handed to
            // a_2.s with the pattern B$%.0f.
            val revenue = a_2.s(arrayOf<Any?>(stats?.totalRevenue ?: 0.0), 1, "B\$%.0f", "format(...)")
            // Both cards take weight 1, so each gets half of the width left after the 12dp gap.
            StatCard(
                3120, 0, Color(4278556265L), composer,
                with(instance) { companion.weight(1.0f) }, attachMoney, "Revenue", revenue, onRevenueClick
            )
            val pendingActions = filled.PendingActions
            val stats2 = dashboardState.stats
            // Missing stats or a missing pendingOrders shows as "0", and a count of 7 shows as
            // "7".
            val pending = (stats2?.pendingOrders ?: 0).toString()
            StatCard(
                3120, 0, Color(4293548044L), composer,
                with(instance) { companion.weight(1.0f) }, pendingActions, "Pending", pending, onPendingClick
            )
            if (a_2.A(composer)) {
                traceEventEnd()
            }
        }
    }
}
