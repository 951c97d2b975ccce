/*
 * Renders one month's earnings entry inside a column. It is a row with 14 dp padding and
 * vertically centered children. On the left, a weighted inner stack holds the month name and the
 * order count. The revenue sits to its right in bold primary color. The SellerMonthlyData given to
 * the constructor is the only data input, and the secondary text color comes from the
 * LocalAppColors composition local. Nodes are emitted by hand, so each start call must be matched
 * by an end call in reverse order, or the composer's group stack is left unbalanced.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.TextKt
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import com.renroro.app.data.model.SellerMonthlyData
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import kotlin.jvm.internal.Lambda
import nodes.ComposeNodeHelpers

class EarningsMonthCard : Lambda<Unit>, (ColumnScope, Composer, Int) -> Unit {
    @JvmField
    val data: SellerMonthlyData

    /**
     * The 3 passed to super is the arity of invoke, and the month data is kept for every later
     * invocation.
     */
    constructor(sellerMonthlyData: SellerMonthlyData) : super(3) {
        this.data = sellerMonthlyData
    }

    override operator fun invoke(columnScope: ColumnScope, composer1: Composer, i: Int) {
        if ((i and 81) == 16 && composer1.skipping) {
            composer1.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(850455327, i, -1, "com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:143)")
        }
        val companion: Modifier.Companion = Modifier
        val padding3ABfNKs: Modifier = PaddingKt.padding_3ABfNKs(companion, 14.dp)
        val alignmentCompanion = Alignment.Companion
        // CenterVertically lines up the inner stack and the revenue text on the row's vertical
        // center when their heights differ.
        val centerVertically: Alignment.Vertical = alignmentCompanion.CenterVertically
        composer1.startReplaceableGroup(693286680)
        val arrangement = Arrangement
        val policy: MeasurePolicy = a_2.k(arrangement, centerVertically, composer1, 48, -1323940314)
        val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
        val compositionLocalMap: CompositionLocalMap = composer1.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        // The 14 dp padding goes on the row node itself through its materialized modifier, so it
        // surrounds both children.
        val materializer = LayoutKt.modifierMaterializerOf(padding3ABfNKs)
        if (composer1.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer1.startReusableNode()
        // A new node is created on first composition and reused afterwards. The inner node below
        // follows the same create-or-reuse pattern.
        if (composer1.inserting) {
            composer1.createNode(constructor)
        } else {
            composer1.useNode()
        }
        // Row node: apply measure policy, locals and the composite key hash
        val materialized: Composer = Updater.constructor_impl(composer1)
        val setKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, materialized, policy, materialized, compositionLocalMap)
        // The key hash is set only on insert or when the remembered value changed, so an unchanged
        // hash is not written again.
        if (materialized.inserting || materialized.rememberedValue() != currentCompositeKeyHash) {
            ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, materialized, currentCompositeKeyHash, setKeyHash)
        }
        ComposeNodeHelpers.materializeModifier(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer1)), composer1, 2058660585)
        // Weight 1 lets the inner stack take all width the revenue text does not use, which pushes
        // the revenue to the row's end.
        val weightModifier: Modifier = with(RowScopeInstance) { companion.weight(1.0f) }
        // This inner group opens after the row's modifier is materialized and closes before the
        // revenue text. As a result, the revenue becomes the row's second child instead of a third
        // line in the stack.
        composer1.startReplaceableGroup(-483455358)
        val policy2: MeasurePolicy = a_2.n(alignmentCompanion, arrangement.Top, composer1, 0, -1323940314)
        val currentCompositeKeyHash2: Int = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
        val compositionLocalMap2: CompositionLocalMap = composer1.currentCompositionLocalMap
        val constructor2 = nodeCompanion.Constructor
        val materializer2 = LayoutKt.modifierMaterializerOf(weightModifier)
        if (composer1.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(constructor2)
        } else {
            composer1.useNode()
        }
        // Column node inside the row
        val materialized2: Composer = Updater.constructor_impl(composer1)
        val setKeyHash2 = ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, materialized2, policy2, materialized2, compositionLocalMap2)
        // This is the same conditional write as for the row, using the inner node's own hash and
        // locals.
        if (materialized2.inserting || materialized2.rememberedValue() != currentCompositeKeyHash2) {
            ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash2, materialized2, currentCompositeKeyHash2, setKeyHash2)
        }
        ComposeNodeHelpers.materializeModifier(0, materializer2, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer1)), composer1, 2058660585)
        val data = this.data
        val month: String = data.month
        val fontWeightCompanion = FontWeight.Companion
        val semiBold: FontWeight = fontWeightCompanion.SemiBold
        // The month label is semi-bold 14 sp in the default text color.
        TextKt.Text__4IGK_g(month, null, 0L, 14.sp, null, semiBold, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer1, 199680, 0, 131030)
        val ordersText: String = kf.j(data.orders, " orders")
        val ordersSize = 12.sp
        // The theme color lookup gets its own replaceable group and trace span. The group ends
        // right after consume, so the node structure around it is unchanged.
        composer1.startReplaceableGroup(656552671)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(656552671, 6, -1, "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)")
        }
        // consume returns the nearest provided AppColorScheme, and its textSecondary colors the
        // orders line below.
        val colors: AppColorScheme = composer1.consume(AppColors.LocalAppColors)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer1.endReplaceableGroup()
        // ordersText is built by kf.j from data.orders and the " orders" suffix, and is drawn at
        // 12 sp.
        TextKt.Text__4IGK_g(ordersText, null, colors.textSecondary, ordersSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer1, 3072, 0, 131058)
        // These four end calls unwind the inner stack in reverse of its start calls. Dropping or
        // reordering one leaves the group stack unbalanced before the revenue text is emitted into
        // the row.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // The revenue string comes from a_2.s, given data.revenue in a one-element array and the
        // pattern "B$%.2f". It is emitted after the inner stack closes, so it sits at the row's
        // end.
        val revenueText: String = a_2.s(arrayOf<Any?>(data.revenue), 1, "B\$%.2f", "format(...)")
        val bold: FontWeight = fontWeightCompanion.Bold
        val revenueSize = 15.sp
        // The revenue is drawn bold at 15 sp in the fixed AppColors.Primary, not the theme local
        // used for the orders line.
        TextKt.Text__4IGK_g(revenueText, null, AppColors.Primary, revenueSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer1, 200064, 0, 131026)
        // closes the row groups and reports whether tracing is on
        if (a_2.A(composer1)) {
            ComposerKt.traceEventEnd()
        }
    }
}
