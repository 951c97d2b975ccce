/*
 * Draws the home category grid inside a lazy list item as two rows of three equally weighted
 * service cards, each wired to one of the six stored click actions. Each row runs the same
 * sequence: build a row measure policy, create or reuse a layout node, apply the policy and
 * composition locals, refresh the composite key hash if needed, materialize the modifier and open
 * the content group, emit three cards, then close the row with endRow. A spacer sits between the
 * rows, and a trailing spacer helper's result decides whether the trace event is ended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.modifiers.LayoutGroupHelpers
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.SportsEsports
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

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.SpacerHelper
import nodehelpers.ComposeNodeHelpers
import spacing.SpacingHelpers

/**
 * Each of the six actions goes unchanged to exactly one card, three per row in declaration order,
 * and this class never calls them itself.
 */
class CategoryRow(
    @JvmField val garageSalesAction: () -> Unit,
    @JvmField val rentalsAction: () -> Unit,
    @JvmField val hotelsAction: () -> Unit,
    @JvmField val auctionsAction: () -> Unit,
    @JvmField val gamesAction: () -> Unit,
    @JvmField val topUpAction: () -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // The item is skipped only when ($changed and 0x51) equals 0x10 and the composer is
        // skipping. For example, $changed 0x10 gives 0 after the xor, while 0x11 gives 1 and
        // forces a full pass.
        if ((`$changed` and 0x51 xor 0x10) == 0 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // The trace start depends on isTraceInProgress, but the matching traceEventEnd at the
            // end depends on the boolean returned by endWithSpacer.
            if (isTraceInProgress()) {
                traceEventStart(
                    -467633601,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:231)",
                )
            }
            // With fillMaxWidth, 16 dp padding on each side and 12 dp gaps, the three weight-1
            // cards share the rest equally. A 360 dp item gives (360 - 32 - 24) / 3 ≈ 101.3 dp per
            // card.
            val horizontalPadding = 16f
            val modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp)
            val gap = 12f
            val horizontalArrangement = Arrangement.spacedBy(gap.dp)
            val garageSalesAction = this.garageSalesAction
            val rentalsAction = this.rentalsAction
            val hotelsAction = this.hotelsAction
            // Both rows open groups with identical keys, so the composer tells them apart only by
            // position. Adding or removing a call between the rows shifts which stored slots the
            // second row reads.
            `$composer`.startReplaceableGroup(693286680)
            val rowMeasurePolicy = LayoutGroupHelpers.rowMeasurePolicy(
                Alignment.Companion,
                horizontalArrangement,
                `$composer`,
                6,
                -1323940314,
            )
            val compositeKeyHash = `$composer`.compoundKeyHash
            val localMap = `$composer`.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // invalidApplier is called before any node work if the composer's applier is not an
            // Applier.
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            // A new layout node is created only while inserting, and on recomposition the existing
            // node is reused. The policy and locals below are applied in both cases.
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            // Applies the first row's measure policy and composition locals to the node
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                `$composer`,
                rowMeasurePolicy,
                `$composer`,
                localMap,
            )
            // The composite key hash is rewritten when the node is new or the remembered value
            // differs from the current hash, and is left alone otherwise.
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is materialized onto the node and the row's content group is opened
            // here, so the three cards below become children of this row.
            ComposeNodeHelpers.materializeAndStartGroup(
                0,
                materializer,
                SkippableUpdater<ComposeUiNode>(`$composer`),
                `$composer`,
                2058660585,
            )
            val rowScope = RowScopeInstance
            val filled = Icons.Filled
            val sell = filled.Sell
            // Every card uses the same call shape: flags 3126 and 0, a colour value as Long,
            // weight 1 from the row scope, an icon, a title, a subtitle and one action.
            HomeScreenKt.serviceCard(
                3126,
                0,
                Color(4292441862L).value.toLong(),
                `$composer`,
                with(rowScope) { Modifier.weight(1.0f) },
                sell,
                "Garage Sales",
                "Local events",
                garageSalesAction,
            )
            val home = filled.Home
            HomeScreenKt.serviceCard(
                3126,
                0,
                Color(4279673674L).value.toLong(),
                `$composer`,
                with(rowScope) { Modifier.weight(1.0f) },
                home,
                "Rentals",
                "Houses & more",
                rentalsAction,
            )
            val hotel = filled.Hotel
            HomeScreenKt.serviceCard(
                3126,
                0,
                Color(4292617766L).value.toLong(),
                `$composer`,
                with(rowScope) { Modifier.weight(1.0f) },
                hotel,
                "Hotels",
                "Stay & celebrate",
                hotelsAction,
            )
            // The first row is closed before the spacer, so the spacer sits between the two rows
            // instead of inside the first.
            LayoutGroupHelpers.endRow(`$composer`)
            SpacerHelper.spacer(4, Modifier, `$composer`, 6)
            // The second row rebuilds its modifier and arrangement from the same 16 and 12 values,
            // so its cards get the same widths as the first row's.
            val modifier2 = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp)
            val horizontalArrangement2 = Arrangement.spacedBy(gap.dp)
            val auctionsAction = this.auctionsAction
            val gamesAction = this.gamesAction
            val topUpAction = this.topUpAction
            // From here the node sequence repeats the first row step for step. A change to one
            // row's setup has to be made in the other too, or the two rows of the grid stop lining
            // up.
            `$composer`.startReplaceableGroup(693286680)
            val rowMeasurePolicy2 = LayoutGroupHelpers.rowMeasurePolicy(
                Alignment.Companion,
                horizontalArrangement2,
                `$composer`,
                6,
                -1323940314,
            )
            val compositeKeyHash2 = `$composer`.compoundKeyHash
            val localMap2 = `$composer`.currentCompositionLocalMap
            val factory2 = ComposeUiNode.Constructor
            val materializer2 = modifierMaterializerOf(modifier2)
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(factory2)
            } else {
                `$composer`.useNode()
            }
            // Applies the second row's measure policy and composition locals to the node
            val setCompositeKeyHash2 = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                `$composer`,
                rowMeasurePolicy2,
                `$composer`,
                localMap2,
            )
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash2) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash2, `$composer`, compositeKeyHash2, setCompositeKeyHash2)
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0,
                materializer2,
                SkippableUpdater<ComposeUiNode>(`$composer`),
                `$composer`,
                2058660585,
            )
            // Auctions, games and top-up follow the same three-card pattern with the remaining
            // three actions.
            val gavel = filled.Gavel
            HomeScreenKt.serviceCard(
                3126,
                0,
                Color(4283385573L).value.toLong(),
                `$composer`,
                with(rowScope) { Modifier.weight(1.0f) },
                gavel,
                "Auctions",
                "Bid & win",
                auctionsAction,
            )
            val sportsEsports = filled.SportsEsports
            HomeScreenKt.serviceCard(
                3126,
                0,
                Color(4283178389L).value.toLong(),
                `$composer`,
                with(rowScope) { Modifier.weight(1.0f) },
                sportsEsports,
                "Games",
                "Play & earn",
                gamesAction,
            )
            val bolt = filled.Bolt
            HomeScreenKt.serviceCard(
                3126,
                0,
                Color(4278556265L).value.toLong(),
                `$composer`,
                with(rowScope) { Modifier.weight(1.0f) },
                bolt,
                "Top-up",
                "Game credits",
                topUpAction,
            )
            LayoutGroupHelpers.endRow(`$composer`)
            // The trailing spacer is emitted after the second row, and this helper's result alone
            // decides whether traceEventEnd runs.
            if (SpacingHelpers.endWithSpacer(8f, Modifier, `$composer`, 6)) {
                traceEventEnd()
            }
        }
    }
}
