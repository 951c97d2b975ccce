/*
 * Lays out two lines of text stacked in a Column that fills the available width, with 12 dp
 * padding and each child centred horizontally. The first line is the label, drawn 18 sp bold in
 * valueColor. The second is the caption, drawn 12 sp in the theme's onSurfaceVariant colour. The
 * three constructor values are read each time invoke runs. The node is built the same way as the
 * boxes in MatchCardContent: open groups, build a measure policy, create or reuse a layout node,
 * write its policy, locals and key hash, then materialize the modifier.
 */
package app.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import a0.ComposeNodeHelpers

/**
 * StatCardContent — Lambda(3) — a composable lambda of (ColumnScope, Composer, Int) -> Unit.
 * Card content of the StatCard composable.
 *
 * Shows [label] (large, bold, in [valueColor]) above
 * [caption] (smaller, muted) inside a padded, centred Column.
 */
class StatCardContent(
    val label:      String,
    val valueColor: Color,
    val caption:    String
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skipping happens only for changed masked with 0x51 equal to 16, and only while the
        // composer is skipping. For example, changed = 17 gives 17, so the content recomposes.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2071145099, changed, -1,
                    "com.renroro.app.ui.screens.game.StatCard.<anonymous> (GameScreen.kt:792)"
                )
            }

            // ── Outer Column ──────────────────────────────────────────────────────
            val outerMod      = Modifier.fillMaxWidth().padding(12.dp)
            // Centring is horizontal only; the vertical arrangement is passed into the policy
            // helper below.
            val centerHoriz   = Alignment.CenterHorizontally

            composer.startReplaceableGroup(-483455358)
            // Builds the column's measure policy from the arrangement and horizontal alignment.
            // The group key -1323940314 is also passed to it.
            val colPolicy = androidx.compose.foundation.text.modifiers.a_2
                .j(Arrangement, centerHoriz, composer, 48, -1323940314)

            // The key hash and the locals are captured before the node is emitted, so they can be
            // written onto it.
            val keyHash      = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap     = composer.currentCompositionLocalMap
            val ctor         = ComposeUiNode.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(outerMod)

            if (composer.applier !is Applier<*>) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            // A new node is built on first composition; on later passes the existing one is
            // reused.
            if (composer.inserting) composer.createNode(ctor) else composer.useNode()

            val updater = Updater.constructor_impl(composer)
            val setKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, updater, colPolicy, updater, localMap
            )
            // The key hash is written again only when the node is new or its remembered value no
            // longer matches.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(keyHash, updater, keyHash, setKeyHash)
            }
            // Applies fillMaxWidth and the 12 dp padding to the node, then opens the group that
            // holds the column's children.
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer, 2058660585
            )
            val colScope = ColumnScopeInstance

            // The label is emitted first, so it sits above the caption in the column.
            Text(label, composer = composer, color = valueColor, fontSize = 18.sp,
                fontWeight = FontWeight.Bold)
            // The caption colour comes from MaterialTheme, so it follows the active colour scheme.
            Text(caption, composer = composer,
                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)

            // Ends the trace event when the helper reports that tracing is active.
            if (androidx.compose.foundation.text.modifiers.a_2.A(composer)) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
