/*
 * Renders a checkout summary panel as a Compose content lambda: a column padded 12dp that holds
 * one label/value row per entry of items, then a divider, an "Amount to Pay" row and a "Reference"
 * row. invoke is the only entry point, and all displayed data comes from the three fields set at
 * construction. Each container follows the same sequence: get a measure policy and composite key
 * hash, create or reuse a layout node, update its setters, then emit the children through
 * inlineContent. Groups and nodes must open and close in matching order, so the steps in invoke
 * cannot be reordered or skipped one at a time.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.ui.theme.AppColors.Accent as AccentColor
import app.ui.theme.AppColors.LocalAppColors
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import nodes.inlineContent
import nodes.updateNodeSetters
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to Lambda matches invoke's two parameters, the Composer and the changed flags.
 */
class CheckoutSuccessContent(
    items: LinkedHashMap<String, String>,
    @JvmField val amountToPay: Double?,
    @JvmField val reference: String,
) : Lambda<Any>(2),
    Function2 {
    /**
     * The field holds the same map passed to the constructor, typed read-only, so rows appear in
     * the LinkedHashMap's insertion order.
     */
    @JvmField
    val items: Map<String, String> = items

    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts throw ClassCastException; the
     * result is always Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // When the changed flags report nothing relevant and the composer is skipping, the output
        // of the whole group is kept and none of the code below runs.
        if ((changed and 0x0B) == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are recorded only while a trace is in progress, so normal runs pay just
            // this check.
            if (isTraceInProgress()) {
                traceEventStart(-1792841705, changed, -1, "com.renroro.app.ui.screens.checkout.CheckoutSuccessScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutScreen.kt:292)")
            }
            val modifier =
                Modifier
                    .padding(Dp(12f))
            // Read once into a local, which the last Text of the reference row uses.
            val reference = this.reference
            composer.startReplaceableGroup(-483455358)
            val verticalArrangement = Arrangement.Top
            val measurePolicy = a_2.n(Alignment.Companion, verticalArrangement, composer, 0, -1323940314)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Stops before any node is created if the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from factory; on recomposition the
            // node already at this position is reused, so node identity stays stable.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeUpdater = Updater.`constructor-impl`(composer)
            val setCompositeKeyHash = updateNodeSetters(ComposeUiNode.Companion, nodeUpdater, measurePolicy, nodeUpdater, localMap)
            // The key hash goes to the node only when the node is new or the stored value differs,
            // so unchanged recompositions skip the setter.
            if (nodeUpdater.inserting || nodeUpdater.rememberedValue() != compositeKeyHash) {
                nodeUpdater.updateRememberedValue(compositeKeyHash)
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            inlineContent(0, materializer, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
            val columnScope = ColumnScopeInstance.INSTANCE
            composer.startReplaceableGroup(-758186309)
            // One row per entry; an empty map emits no rows, but the divider and both summary rows
            // still appear.
            val entryIterator = items.entries.iterator()
            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                val key = entry.key
                val value = entry.value
                val rowCompanion = Modifier.Companion
                // Each item row fills the width with 2dp above and below, and SpaceBetween puts
                // the label at the start and the value at the end.
                val rowModifier =
                    rowCompanion
                        .fillMaxWidth()
                        .padding(vertical = Dp(2f))
                val rowArrangement = Arrangement.SpaceBetween
                composer.startReplaceableGroup(693286680)
                val rowMeasurePolicy = a_2.m(Alignment.Companion, rowArrangement, composer, 6, -1323940314)
                val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowFactory = ComposeUiNode.Constructor
                val rowMaterializer = modifierMaterializerOf(rowModifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater.`constructor-impl`(composer)
                val rowSetKeyHash = updateNodeSetters(ComposeUiNode.Companion, rowUpdater, rowMeasurePolicy, rowUpdater, rowLocalMap)
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
                inlineContent(0, rowMaterializer, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
                val rowScope = RowScopeInstance.INSTANCE
                // The key becomes a label: underscores turn into spaces, the first character is upper-cased
                val labelText = key.replace("_", " ")
                // For key "order_id" this yields "Order id"; only the first character changes, so
                // "ref_NO" yields "Ref NO". An empty key never reaches the index access and gives
                // an empty label.
                val label =
                    if (labelText.length > 0) {
                        val firstChar = labelText[0]
                        // Upper-casing with Locale.ROOT keeps the label the same whatever the
                        // device locale is.
                        firstChar.toString().uppercase(Locale.ROOT) +
                                labelText.substring(1)
                    } else {
                        labelText
                    }
                val labelFontSize = TextUnitKt.getSp(12)
                // The color set is read from LocalAppColors inside its own group, so the label
                // uses whatever colors are provided higher in the tree.
                composer.startReplaceableGroup(656552671)
                if (isTraceInProgress()) {
                    traceEventStart(656552671, 6, -1, "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)")
                }
                val colors = composer.consume(LocalAppColors)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                // The label uses textSecondary at 12sp with default weight and alignment; only the
                // text, color and size are passed.
                TextKt.`Text--4IGK_g`(
                    label,
                    null,
                    colors.textSecondary,
                    labelFontSize,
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
                    131058,
                )
                // The value takes the remaining width through weight(1f), begins 8dp after the
                // label and is end-aligned, so a long value stays in the space beside the label.
                // It is semibold at 12sp in the default color.
                TextKt.`Text--4IGK_g`(value, with(rowScope) { rowCompanion.weight(1.0f) }.padding(start = Dp(8f)), 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, TextAlign.`box-impl`(TextAlign.Companion.`getEnd-e0LSkKk`()), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130516)
                a_2.y(composer)
            }
            composer.endReplaceableGroup()
            // The 6dp padding above and below the divider separates the item rows from the two
            // summary rows.
            DividerKt.`Divider-9IZ8Weo`(Modifier.Companion.padding(vertical = Dp(6f)), 0.0f, 0L, composer, 6, 6)
            val modifierCompanion = Modifier.Companion
            // Unlike the item rows, the amount row has no vertical padding.
            val amountModifier =
                modifierCompanion
                    .fillMaxWidth()
            val amountArrangement = Arrangement.SpaceBetween
            composer.startReplaceableGroup(693286680)
            val amountMeasurePolicy = a_2.m(Alignment.Companion, amountArrangement, composer, 6, -1323940314)
            val amountKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val amountLocalMap = composer.currentCompositionLocalMap
            val amountFactory = ComposeUiNode.Constructor
            val amountMaterializer = modifierMaterializerOf(amountModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(amountFactory)
            } else {
                composer.useNode()
            }
            val amountUpdater = Updater.`constructor-impl`(composer)
            val amountSetKeyHash = updateNodeSetters(ComposeUiNode.Companion, amountUpdater, amountMeasurePolicy, amountUpdater, amountLocalMap)
            if (amountUpdater.inserting || amountUpdater.rememberedValue() != amountKeyHash) {
                amountUpdater.updateRememberedValue(amountKeyHash)
                amountUpdater.apply(amountKeyHash, amountSetKeyHash)
            }
            inlineContent(0, amountMaterializer, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
            val amountRowScope = RowScopeInstance.INSTANCE
            // Fixed caption, semibold 13sp in the default color, at the start of the amount row.
            TextKt.`Text--4IGK_g`(
                "Amount to Pay",
                null,
                0L,
                TextUnitKt.getSp(13),
                null,
                FontWeight.Companion.getSemiBold(),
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
                199686,
                0,
                131030,
            )
            // A null amountToPay is shown as 0.0, so 12.5 renders "B$12.50" and null renders
            // "B$0.00". format uses the default locale, so the decimal separator can differ
            // between devices. The amount is bold 14sp in the accent color.
            TextKt.`Text--4IGK_g`(
                "B$" +
                        "%.2f".format(
                            this.amountToPay ?: 0.0,
                        ),
                null,
                AccentColor,
                TextUnitKt.getSp(14),
                null,
                FontWeight.Companion.getBold(),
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
                131026,
            )
            a_2.y(composer)
            kf.u(4f, modifierCompanion, composer, 6)
            // The reference row is laid out like the amount row: full width, SpaceBetween, caption
            // at the start and value at the end.
            val referenceModifier =
                modifierCompanion
                    .fillMaxWidth()
            val referenceArrangement = Arrangement.SpaceBetween
            composer.startReplaceableGroup(693286680)
            val referenceMeasurePolicy =
                a_2.m(
                    Alignment.Companion,
                    referenceArrangement,
                    composer,
                    6,
                    -1323940314,
                )
            val referenceKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val referenceLocalMap = composer.currentCompositionLocalMap
            val referenceFactory = ComposeUiNode.Constructor
            val referenceMaterializer = modifierMaterializerOf(referenceModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(referenceFactory)
            } else {
                composer.useNode()
            }
            val referenceUpdater = Updater.`constructor-impl`(composer)
            val referenceSetKeyHash = updateNodeSetters(ComposeUiNode.Companion, referenceUpdater, referenceMeasurePolicy, referenceUpdater, referenceLocalMap)
            if (referenceUpdater.inserting || referenceUpdater.rememberedValue() != referenceKeyHash) {
                referenceUpdater.updateRememberedValue(referenceKeyHash)
                referenceUpdater.apply(referenceKeyHash, referenceSetKeyHash)
            }
            inlineContent(0, referenceMaterializer, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
            // The caption matches the "Amount to Pay" caption in size and weight, so the two
            // summary rows line up visually.
            TextKt.`Text--4IGK_g`(
                "Reference",
                null,
                0L,
                TextUnitKt.getSp(13),
                null,
                FontWeight.Companion.getSemiBold(),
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
                199686,
                0,
                131030,
            )
            // The reference is shown exactly as passed in, bold 13sp in the accent color, one size
            // smaller than the amount.
            TextKt.`Text--4IGK_g`(
                reference,
                null,
                AccentColor,
                TextUnitKt.getSp(13),
                null,
                FontWeight.Companion.getBold(),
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
                131026,
            )
            // Closes the trace section opened at the start of the non-skipped branch.
            if (a_2.D(composer)) {
                traceEventEnd()
            }
        }
        // Both branches end here, so a skipped composition and a full one return the same Unit.
        return Unit
    }
}
