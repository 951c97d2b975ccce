/*
 * Shows the success details of a top-up in a horizontally centered column: the message from
 * uiState, the order ID and new balance when they are present, and a fixed note about delivery
 * time. The column's layout node is emitted step by step before its children are added: a measure
 * policy, the composite key hash and local map, then creation or reuse of the node. Each optional
 * line sits in its own replaceable group that opens and closes even when the line is absent, so
 * the group layout stays the same whether or not orderId or newBalance are null. The balance is
 * passed through formatAmount with priceState.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.nodes.ComposeNodeHelpers
import com.renroro.app.ui.viewmodel.TopupUiState
import kotlin.jvm.internal.Lambda

/**
 * priceState is used only to format the new balance.
 */
class TopupSuccessContent(val uiState: State<TopupUiState>, val priceState: MutableState<Double>) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Under mask 0xb, a value of 2 lets a skipping composer reuse the whole column; for
        // example, 2 skips and 3 rebuilds it.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                182896171,
                intValue,
                -1,
                "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:88)"
            )
        }
        // This alignment centers the children horizontally and feeds the measure policy built
        // below.
        val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
        composer.startReplaceableGroup(-483455358)
        val companion: Modifier.Companion = Modifier
        val measurePolicy: MeasurePolicy =
            a_2.j(Arrangement, centerHorizontally, composer, 48, -1323940314)
        // This hash and the current composition locals are read before the node is opened and are
        // applied to it below.
        val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val companion1: ComposeUiNode.Companion = ComposeUiNode
        val constructor = companion1.Constructor
        val materializer = LayoutKt.modifierMaterializerOf(companion)
        // emit the column's layout node
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // On the first composition inserting is true, so a new node is created from
        // ComposeUiNode's constructor; on later passes the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val composer1: Composer = Updater.`constructor-impl`(composer)
        // The action returned here is passed to setCompositeKeyHash in the next step.
        val setHashAction =
            ComposeNodeHelpers.setMeasurePolicyAndLocals(companion1, composer1, measurePolicy, composer1, currentCompositionLocalMap)
        // The hash is written only when the node is new or the remembered value differs; a reused
        // node whose stored hash still matches is left untouched.
        if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
            ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setHashAction)
        }
        // The modifier is materialized after the node exists, through a SkippableUpdater over the
        // same composer.
        ComposeNodeHelpers.materializeModifier(0, materializer, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
        val instance: ColumnScopeInstance = ColumnScopeInstance
        val state: State<TopupUiState> = uiState
        val successMessage: String? = state.value.successMessage
        // A null successMessage falls back to a literal, so the first Text is emitted in every
        // pass.
        val message: String = successMessage ?: ""
        Text(
            message,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            130558
        )
        Spacer(Modifier.height(8.dp), composer, 6)
        val orderId: String? = state.value.orderId
        // The group opens before the null check and closes after it, so the group sequence matches
        // whether or not the order line is shown.
        composer.startReplaceableGroup(259976415)
        if (orderId != null) {
            // An orderId of "A1" gives "Order ID: A1", drawn bold in accentColor at 12sp.
            val orderText: String = "Order ID: ".plus(orderId)
            Text(
                orderText,
                null,
                accentColor,
                12.sp,
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200064,
                0,
                131026
            )
        }
        composer.endReplaceableGroup()
        val newBalance = state.value.newBalance
        // The balance line follows the same stable-group pattern as the order line, under its own
        // key.
        composer.startReplaceableGroup(259976599)
        if (newBalance != null) {
            // The balance is converted to Double, the same type PayButtonLabel passes to
            // formatAmount for the service price.
            val doubleValue: Double = newBalance.toDouble()
            val balanceText: String = "New balance: ".plus(formatAmount(priceState, doubleValue))
            Text(
                balanceText,
                null,
                0L,
                13.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                131062
            )
        }
        composer.endReplaceableGroup()
        // A 4dp gap separates the optional lines from the fixed note.
        Spacer(Modifier.height(4.dp), composer, 6)
        // The note is fixed text in grey at 12sp, centered, and shown regardless of uiState.
        Text(
            "Credits usually arrive within a few minutes.",
            null,
            Color.Gray,
            12.sp,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3462,
            0,
            130546
        )
        if (a_2.A(composer)) {
            traceEventEnd()
        }
    }
}
