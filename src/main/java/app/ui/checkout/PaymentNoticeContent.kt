/*
 * Draws a one-row payment notice: an info icon, an 8dp gap and a 12sp message asking the user to
 * pay within 72 hours and to quote paymentReference. The reference is fixed at construction and
 * read each time invoke runs. invoke uses the same skip check, node create-or-reuse and key-hash
 * update sequence as the other checkout content, then emits the three children in order, so the
 * icon always comes before the text.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.IconKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.camera.ui.paddingModifier
import nodes.inlineContent
import nodes.updateNodeSetters
import kotlin.jvm.internal.Lambda

class PaymentNoticeContent : Lambda<Any>, Function2 {
    /**
     * Set only by the constructor and embedded in the message text on every composition.
     */
    @JvmField
    val paymentReference: String

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // The casts throw ClassCastException unless the caller passes a Composer and a Number.
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // With no relevant change and a skipping composer, the notice keeps its earlier output and
        // nothing below runs.
        if ((changed and 0x0B) == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(403673861, changed, -1, "com.renroro.app.ui.screens.checkout.CheckoutSuccessScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutScreen.kt:345)")
            }
            val modifier =
                paddingModifier(
                    12f,
                    Modifier.Companion,
                    composer,
                    693286680,
                )
            // Start packs the icon, spacer and text against the leading edge with no extra space
            // between them.
            val horizontalArrangement = Arrangement.Start
            val measurePolicy =
                a_2.l(
                    Alignment.Companion,
                    horizontalArrangement,
                    composer,
                    0,
                    -1323940314,
                )
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new row node is built only on first composition; afterwards the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeUpdater = Updater.`constructor-impl`(composer)
            val setCompositeKeyHash =
                updateNodeSetters(
                    ComposeUiNode.Companion,
                    nodeUpdater,
                    measurePolicy,
                    nodeUpdater,
                    localMap,
                )
            // Pushes the key hash only for a new node or a changed value.
            if (nodeUpdater.inserting || nodeUpdater.rememberedValue() != compositeKeyHash) {
                nodeUpdater.updateRememberedValue(compositeKeyHash)
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            inlineContent(
                0,
                materializer,
                SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
                composer,
                2058660585,
            )
            val rowScope = RowScopeInstance.INSTANCE
            // The icon has no content description, so the message text carries the meaning; it
            // shares the text's color value so both read as one notice.
            IconKt.`Icon-ww6aTOc`(
                Icons.Filled.Info,
                null,
                Modifier.Companion.size(
                    Dp(16f),
                ),
                Color(0xFF856404),
                composer,
                3504,
                0,
            )
            SpacerKt.Spacer(Modifier.Companion.width(Dp(8f)), composer, 6)
            // For paymentReference "A17" the message reads "Please complete payment within 72
            // hours. Include #A17 as reference."
            TextKt.`Text--4IGK_g`(
                "Please complete payment within 72 hours. Include #" +
                        this.paymentReference +
                        " as reference.",
                null,
                Color(0xFF856404),
                TextUnitKt.getSp(12),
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
                3456,
                0,
                131058,
            )
            // Ends the trace section opened at the top of this branch.
            if (a_2.A(composer)) {
                traceEventEnd()
            }
        }
        return Unit
    }

    /**
     * Passing 2 to super matches invoke's Composer and changed-flags parameters.
     */
    constructor(paymentReference: String) : super(2) {
        this.paymentReference = paymentReference
    }
}
