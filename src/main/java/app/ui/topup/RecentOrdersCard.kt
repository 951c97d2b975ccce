/*
 * Draws the recent-orders list inside a card as a vertical column. Its rows are the first five
 * orders from the screen's UI state, each shown with TopupOrderRow and separated by inset
 * dividers. Each row's price is converted through formatAmount using the captured rate state. The
 * column node is created on first composition and reused afterwards. Its measure policy,
 * composition locals and composite key hash are written through an Updater before any child is
 * emitted. Because uiState.value is read during composition, the card recomposes when the order
 * list changes.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.renroro.app.data.model.TopupOrder
import com.renroro.app.ui.viewmodel.TopupUiState
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2
import composeutil.ComposeNodeHelpers
import lists.ListUtils

/**
 * uiState must hold a TopupUiState, since every read casts it. rateState is passed untouched to
 * formatAmount for each row.
 */
class RecentOrdersCard(
    val uiState: State<*>,
    val rateState: MutableState<*>
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        val intValue = (changedArg as Number).toInt()
        // Skips the whole card when the change flags show no input changed and the composer
        // permits skipping; the rows then stay as last drawn.
        if ((intValue and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    19839803,
                    intValue,
                    -1,
                    "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:551)"
                )
            }
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val policy: MeasurePolicy = androidx.compose.foundation.text.modifiers.a_2.n(Alignment.Companion, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor: () -> Unit = ComposeUiNode.Companion.Constructor
            val materializer: Function3 = LayoutKt.modifierMaterializerOf(Modifier.Companion)
            if (composer.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is built only while inserting. On recomposition the existing node
            // is reused, so its children keep their state.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updaterComposer: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash: Function2 = ComposeNodeHelpers.updateNode(ComposeUiNode.Companion, updaterComposer, policy, updaterComposer, currentCompositionLocalMap)
            // The key hash is written only on first insertion or when it differs from the
            // remembered one, which avoids a redundant node update on every pass.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.materializeModifier(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val instance = ColumnScopeInstance.INSTANCE
            composer.startReplaceableGroup(-1209180855)
            val headerGradient: Brush = TopupScreenKt.headerGradient
            val orders = uiState
            var i = 0
            // Only the five most recent orders are listed
            for (item in ListUtils.takeFirst(((orders.value as TopupUiState).recentOrders), 5)) {
                val nextIndex = i + 1
                if (i < 0) {
                    q4_2.x0()
                }
                val order = item as TopupOrder
                TopupScreenKt.TopupOrderRow(
                    order = order,
                    priceKhr = TopupScreenKt.formatAmount(
                        rateState,
                        order.priceBnd
                    ), composer, 0
                )
                // The divider sits in its own replaceable group, so adding or dropping it does not
                // shift the slot positions of the following rows.
                composer.startReplaceableGroup(-1707983335)
                // A divider follows every shown row except the last: i must be below the list's
                // last index and below 4, the fifth slot. With 3 orders, dividers come after rows
                // 0 and 1. With 8 orders only five rows show, and dividers follow rows 0 to 3 with
                // none after row 4.
                if (i < (orders.value as TopupUiState).recentOrders.size - 1 && i < 4) {
                    DividerKt.Divider_9IZ8Weo(
                        PaddingKt.padding_VpY3zN4(
                            Modifier.Companion,
                            Dp.constructor_impl(16.0f), 0.0f
                        ), 0.0f, 0L, composer, 6, 6
                    )
                }
                composer.endReplaceableGroup()
                i = nextIndex
            }
            // The boolean from this helper decides whether the trace event opened above is closed.
            if (ComposeNodeHelpers.endNodeAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
        return m7.o_2.a
    }
}
