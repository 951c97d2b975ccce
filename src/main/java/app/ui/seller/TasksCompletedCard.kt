/*
 * Draws a completion banner: a row padded 16dp and centred vertically that holds a 36dp white
 * trophy icon, a 12dp spacer and a top-aligned column. The column has a bold 15sp headline and a
 * 13sp line in 90%-opaque white. The row node and the nested column node are each created on
 * insertion or reused otherwise. Policy, locals and key hash are pushed through NodeUpdaters
 * before their children are emitted. One shared INSTANCE, built with arity 3, serves every use.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.layout.NodeUpdaters
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 passed to Lambda matches the scope, composer and changed parameters of invoke.
 */
class TasksCompletedCard(arity: Int) : Lambda<Unit>(arity), Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Of bits 0, 4 and 6, the body skips only when bit 4 alone is set and the composer can
        // skip. So changed = 16 skips, while changed = 17 recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1971965633, changed, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerDashboardScreenKt.lambda-3.<anonymous> (SellerDashboardScreen.kt:149)")
            }
            val companion = Modifier
            val modifier = companion.padding(16.dp)
            val alignment = Alignment.Companion
            val centerVertically = alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val arrangement = Arrangement
            // Vertical centring is handed to a_2.k together with the arrangement, and its result
            // is what setPolicyAndLocals applies to the row node.
            val rowPolicy = a_2.k(arrangement, centerVertically, composer, 48, -1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val rowConstructor = nodeCompanion.Constructor
            val rowMaterializer = modifierMaterializerOf(modifier)
            // Node emission needs an Applier, and invalidApplier halts composition otherwise.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // Insertion builds a new row node, while recomposition reuses the existing one.
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            // the node updater works on the same composer
            val rowUpdater = composer
            val setRowKeyHash = NodeUpdaters.setPolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
            // Writes the key hash only on insertion or when it no longer matches the remembered
            // value.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                NodeUpdaters.setCompositeKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setRowKeyHash)
            }
            NodeUpdaters.materialize(0, rowMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val emojiEvents = Icons.Filled.EmojiEvents
            // The icon has no content description and a fixed 36dp size in white.
            IconKt.Icon_ww6aTOc(emojiEvents, null, companion.size(36.dp), Color.White, composer, 3504, 0)
            // Keeps 12dp between the icon and the text column.
            SpacerKt.Spacer(companion.width(12.dp), composer, 6)
            composer.startReplaceableGroup(-483455358)
            // The column is emitted inside the row with top arrangement. It repeats the row's
            // applier check, create-or-reuse step and key-hash step for its own node.
            val columnPolicy = a_2.n(alignment, arrangement.Top, composer, 0, -1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnConstructor = nodeCompanion.Constructor
            // The bare Modifier gives the column no padding or size of its own, so it is sized by
            // its two texts.
            val columnMaterializer = modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = composer
            val setColumnKeyHash = NodeUpdaters.setPolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                NodeUpdaters.setCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setColumnKeyHash)
            }
            NodeUpdaters.materialize(0, columnMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            TextKt.Text__4IGK_g(
                "\ud83c\udf89 All Tasks Completed!", null, Color.White, 15.sp, null, FontWeight.Bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            // Alpha 0.9 makes the secondary line slightly dimmer than the white headline above it.
            TextKt.Text__4IGK_g(
                "Your store setup is 100% complete!", null, Color.White.copy(alpha = 0.9f), 13.sp, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )
            if (a_2.D(composer)) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TasksCompletedCard(3)
    }
}
