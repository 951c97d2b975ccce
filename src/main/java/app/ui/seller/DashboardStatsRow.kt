/*
 * Lays out one list item of a seller dashboard: a full-width row with two equally weighted stat
 * cards, one for products and one for orders. The counts are read from state.stats each time the
 * item is composed. Each card gets the matching callback from the constructor. The row node is
 * built step by step. A replaceable group is opened and a measure policy obtained. The layout node
 * is then created or reused, and its policy, locals and key hash are set. Its modifier is
 * materialized, the children are emitted and the groups are closed.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.renroro.app.data.model.SellerStats
import com.renroro.app.ui.viewmodel.SellerDashboardState
import kotlin.jvm.internal.Lambda
import nodes.ComposeNodeHelpers

class DashboardStatsRow : Lambda<Unit>, (LazyItemScope, Composer, Int) -> Unit {
    @JvmField
    val state: SellerDashboardState
    @JvmField
    val onProductsClick: () -> Unit
    @JvmField
    val onOrdersClick: () -> Unit

    /**
     * The super argument 3 is the arity of invoke. Both callbacks are stored unchanged and passed
     * straight to the cards.
     */
    constructor(sellerDashboardState: SellerDashboardState, actionCallback: () -> Unit, actionCallback2: () -> Unit) : super(3) {
        this.state = sellerDashboardState
        this.onProductsClick = actionCallback
        this.onOrdersClick = actionCallback2
    }

    override operator fun invoke(lazyItemScope: LazyItemScope, composer1: Composer, i: Int) {
        if ((i and 81) == 16 && composer1.skipping) {
            composer1.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-744677152, i, -1, "com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:170)")
        }
        val companion: Modifier.Companion = Modifier
        val modifier: Modifier = companion.fillMaxWidth()
        // The cards are 12 dp apart. Both use weight 1, so they split the rest of the width
        // equally.
        val horizontalOrVertical: Arrangement.HorizontalOrVertical = Arrangement.spacedBy_0680j_4(12.dp)
        composer1.startReplaceableGroup(693286680)
        val policy: MeasurePolicy = a_2.m(Alignment.Companion, horizontalOrVertical, composer1, 6, -1323940314)
        val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
        val compositionLocalMap: CompositionLocalMap = composer1.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        val materializer = LayoutKt.modifierMaterializerOf(modifier)
        // invalidApplier is called if the composer's applier is not an Applier. This check runs
        // before a node is created or reused.
        if (composer1.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer1.startReusableNode()
        // On first composition (inserting) a new layout node is built from the constructor. On
        // recomposition the existing node is reused, so the row keeps its identity across updates.
        if (composer1.inserting) {
            composer1.createNode(constructor)
        } else {
            composer1.useNode()
        }
        // Row node: apply measure policy, locals and the composite key hash
        val materialized: Composer = Updater.constructor_impl(composer1)
        val setKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, materialized, policy, materialized, compositionLocalMap)
        // The composite key hash is written only on insert or when the remembered value differs.
        // This avoids setting it again on every recomposition.
        if (materialized.inserting || materialized.rememberedValue() != currentCompositeKeyHash) {
            ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, materialized, currentCompositeKeyHash, setKeyHash)
        }
        ComposeNodeHelpers.materializeModifier(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer1)), composer1, 2058660585)
        val rowScopeInstance = RowScopeInstance
        val filled = Icons.Filled
        val inventory2: ImageVector = filled.Inventory2
        val sellerStats: SellerStats? = this.state.stats
        // Null stats show as 0 rather than hiding the card. For example, stats == null gives "0"
        // and totalProducts 12 gives "12".
        val productsText = (if (sellerStats != null) sellerStats.totalProducts else 0).toString()
        DashStatCard(3120, 0, AppColors.Primary, composer1, with(rowScopeInstance) { companion.weight(1.0f) }, inventory2, "Products", productsText, this.onProductsClick)
        val shoppingCart: ImageVector = filled.ShoppingCart
        val sellerStats2: SellerStats? = this.state.stats
        val ordersText = (if (sellerStats2 != null) sellerStats2.totalOrders else 0).toString()
        // The orders card uses a fixed color literal instead of AppColors.Primary. It has the same
        // weight and a null-to-0 fallback, and taps go to onOrdersClick.
        DashStatCard(3120, 0, Color(4278751666L), composer1, with(rowScopeInstance) { companion.weight(1.0f) }, shoppingCart, "Orders", ordersText, this.onOrdersClick)
        // closes the row groups and reports whether tracing is on
        if (a_2.A(composer1)) {
            ComposerKt.traceEventEnd()
        }
    }
}
