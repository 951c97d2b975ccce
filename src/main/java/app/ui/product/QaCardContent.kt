/*
 * Draws the body of a product question card as a Compose layout: a full-width column padded by
 * 12dp holds a question row and, only when an answer exists, an answer row below it. Each layout
 * node (the outer column, both rows, the two text columns) is emitted by the same steps: open
 * groups, build the measure policy, create or reuse the node, write the policy, composition locals
 * and key hash onto it, apply the modifier, then open a content group. Every start must be matched
 * by an end in reverse order, with endNode closing each node, or the composer's group structure
 * breaks. The only state is the question held by the instance, and the ColumnScope passed in is
 * not used.
 */
package app.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import com.renroro.app.data.model.ProductQuestion

// Card body of a product question: the question row, then the answer row when an answer exists.
class QaCardContent(val question: ProductQuestion) : kotlin.jvm.internal.Lambda<Unit>(3),
    (ColumnScope, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When the changed flags pass this mask test and the composer reports it may skip, the
        // previous output is kept and the whole body is jumped over.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is only reported while a trace is running; the matching traceEventEnd at the
            // bottom uses the same check, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2096610493,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.product.QACard.<anonymous> (ProductDetailScreen.kt:465)"
                )
            }
            // Local aliases reused by every node below.
            val companion: Modifier = Modifier
            val arrangement = Arrangement
            val alignment = Alignment
            val uiNode = ComposeUiNode

            // Outer column
            val modifier = companion.fillMaxWidth().padding(12.dp)
            // Opens the outer column; this group and the ones opened through the content group are
            // closed, in reverse, at the bottom of the method.
            composer.startReplaceableGroup(-483455358)
            // Children stack from the top and align to the start edge.
            val policy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // Read before the node exists so it can be stored on the node once it has been created
            // or reused.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = uiNode.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            // Nodes may only be emitted when the composer's applier is an Applier; otherwise
            // invalidApplier is called before any node is touched.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Writes the measure policy and composition locals onto the current node.
            val composer1 = Updater.constructor_impl(composer)
            Updater.set_impl(composer1, policy, uiNode.SetMeasurePolicy)
            Updater.set_impl(composer1, currentCompositionLocalMap, uiNode.SetResolvedCompositionLocals)
            val setKeyHash = uiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // so unchanged recompositions skip the write.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                composer1.updateRememberedValue(currentCompositeKeyHash)
                composer1.apply(currentCompositeKeyHash, setKeyHash)
            }
            // Applies the full-width, 12dp-padded modifier to the outer column's node.
            materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Question row
            composer.startReplaceableGroup(693286680)
            // Row of icon, gap and text column, laid out from the start edge and aligned to the
            // top.
            val policy1 = RowKt.rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val nodeFactory1 = uiNode.Constructor
            // The row and both inner columns get the bare Modifier, so they take their content's
            // size; only the outer column fills the width.
            val materializer1 = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            Updater.set_impl(composer2, policy1, uiNode.SetMeasurePolicy)
            Updater.set_impl(composer2, currentCompositionLocalMap1, uiNode.SetResolvedCompositionLocals)
            val setKeyHash1 = uiNode.SetCompositeKeyHash
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                composer2.updateRememberedValue(currentCompositeKeyHash1)
                composer2.apply(currentCompositeKeyHash1, setKeyHash1)
            }
            materializer1.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Question icon at 18dp with no content description, tinted with the app's icon color.
            IconKt.Icon_ww6aTOc(
                Icons.Filled.QuestionAnswer,
                null,
                companion.size(18.dp),
                AppColors.iconTint,
                composer,
                3504,
                0
            )
            // 8dp gap after the 18dp icon, so the question text starts 26dp in; the answer row's
            // 26dp spacer lines the answer up under it.
            SpacerKt.Spacer(companion.width(8.dp), composer, 6)

            // Question text column
            composer.startReplaceableGroup(-483455358)
            val policy2 = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val nodeFactory2 = uiNode.Constructor
            val materializer2 = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory2)
            } else {
                composer.useNode()
            }
            val composer3 = Updater.constructor_impl(composer)
            Updater.set_impl(composer3, policy2, uiNode.SetMeasurePolicy)
            Updater.set_impl(composer3, currentCompositionLocalMap2, uiNode.SetResolvedCompositionLocals)
            val setKeyHash2 = uiNode.SetCompositeKeyHash
            if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
                composer3.updateRememberedValue(currentCompositeKeyHash2)
                composer3.apply(currentCompositeKeyHash2, setKeyHash2)
            }
            materializer2.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Read from the field; both question lines and the answer branch below use it.
            val question = this.question
            // Question text prefixed with "Q: ", 13sp, medium weight, in the default text color.
            TextKt.Text__4IGK_g(
                "Q: ${question.question}",
                null,
                0L,
                13.sp,
                null,
                FontWeight.Medium,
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
                199680,
                0,
                131030
            )
            // Asker line in smaller 11sp text using the theme's onSurfaceVariant color.
            TextKt.Text__4IGK_g(
                "Asked by ${question.askerName}",
                null,
                AppTheme.getColors(composer).onSurfaceVariant,
                11.sp,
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
                131058
            )
            // Closes the question text column (content group, node, layout groups), then the
            // question row in the same order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Wraps the optional answer so the group structure keeps the same shape whether or not
            // the branch runs.
            composer.startReplaceableGroup(542857574)
            val answer = question.answer
            // A null or empty answer shows nothing below the question row; for example an answer
            // of "" hides the spacer, the answer text and the answerer line.
            if (!answer.isNullOrEmpty()) {
                // 8dp vertical gap, present only when an answer is shown.
                SpacerKt.Spacer(companion.height(8.dp), composer, 6)

                // Answer row
                composer.startReplaceableGroup(693286680)
                val policy3 = RowKt.rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 48)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val nodeFactory3 = uiNode.Constructor
                val materializer3 = LayoutKt.modifierMaterializerOf(companion)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory3)
                } else {
                    composer.useNode()
                }
                val composer4 = Updater.constructor_impl(composer)
                Updater.set_impl(composer4, policy3, uiNode.SetMeasurePolicy)
                Updater.set_impl(composer4, currentCompositionLocalMap3, uiNode.SetResolvedCompositionLocals)
                val setKeyHash3 = uiNode.SetCompositeKeyHash
                if (composer4.inserting || composer4.rememberedValue() != currentCompositeKeyHash3) {
                    composer4.updateRememberedValue(currentCompositeKeyHash3)
                    composer4.apply(currentCompositeKeyHash3, setKeyHash3)
                }
                materializer3.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // 26dp indent equal to the question row's 18dp icon plus 8dp gap.
                SpacerKt.Spacer(companion.width(26.dp), composer, 6)

                // Answer text column
                composer.startReplaceableGroup(-483455358)
                // Column holding the answer text and, when present, the answerer line.
                val policy4 = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                val nodeFactory4 = uiNode.Constructor
                val materializer4 = LayoutKt.modifierMaterializerOf(companion)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory4)
                } else {
                    composer.useNode()
                }
                val composer5 = Updater.constructor_impl(composer)
                Updater.set_impl(composer5, policy4, uiNode.SetMeasurePolicy)
                Updater.set_impl(composer5, currentCompositionLocalMap4, uiNode.SetResolvedCompositionLocals)
                val setKeyHash4 = uiNode.SetCompositeKeyHash
                if (composer5.inserting || composer5.rememberedValue() != currentCompositeKeyHash4) {
                    composer5.updateRememberedValue(currentCompositeKeyHash4)
                    composer5.apply(currentCompositeKeyHash4, setKeyHash4)
                }
                materializer4.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Answer text prefixed with "A: ", 13sp in the theme's onSurface color.
                TextKt.Text__4IGK_g(
                    "A: ${question.answer}",
                    null,
                    AppTheme.getColors(composer).onSurface,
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
                    131058
                )
                // Group around the optional answerer line, closed just after the branch.
                composer.startReplaceableGroup(1885286133)
                val answererName = question.answererName
                // A null or empty answerer name drops only this line; the answer text above is
                // still shown.
                if (!answererName.isNullOrEmpty()) {
                    TextKt.Text__4IGK_g(
                        "Answered by ${question.answererName}",
                        null,
                        AppTheme.getColors(composer).onSurfaceVariant,
                        11.sp,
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
                        131058
                    )
                }
                composer.endReplaceableGroup()
                // Closes the answer text column, then the answer row, mirroring the order they
                // were opened in.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the group opened around the optional answer.
            composer.endReplaceableGroup()

            // Close the outer column
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace started at the top of the method.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
