/*
 * Draws a fixed notice row with an 18dp info icon, an 8dp gap and a 12sp line of text saying the
 * application awaits review. The lambda holds no fields, so the single INSTANCE can be shared by
 * every caller. Each call does one of two things. It either skips when Compose reports unchanged
 * input, or it emits one layout node. In that case it wires the node's measure policy, locals and
 * key hash, then materialises the modifier before adding the children in order.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.IconKt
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
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.internal.Lambda
import layout.ModifierHelpers
import node.ComposeNodeHelpers

class PendingApprovalNoticeLambda(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {

    companion object {
        @JvmField
        val INSTANCE = PendingApprovalNoticeLambda(2)
    }

    /**
     * intValue carries the change flags: with intValue 2 the mask gives 2, so a skipping composer
     * jumps to the group end; with intValue 3 the mask gives 3 and the row is drawn again.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((intValue and 0xB) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1770174421, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerRegisterScreenKt.lambda-18.<anonymous> (SellerRegisterScreen.kt:293)")
            }
            val modifier = Modifier.Companion
            val modifierAlignment = ModifierHelpers.paddingModifier(12, modifier, composer, 693286680)
            val measurePolicy: MeasurePolicy = a_2.l(Alignment.Companion, Arrangement.Start, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifierAlignment)
            // A composer whose applier is not an Applier is rejected before any node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a fresh layout node is created from ComposeUiNode's
            // constructor; on recomposition the node already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updaterComposer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = ComposeNodeHelpers.setPolicyAndLocals(companion, updaterComposer, measurePolicy, updaterComposer, currentCompositionLocalMap)
            // The composite key hash is written only when the node is new or the stored hash
            // differs, so an unchanged hash costs no update.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is materialised after node setup, and the icon, spacer and text are
            // emitted after it, which places them inside this row.
            ComposeNodeHelpers.invokeMaterializer(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val rowScopeInstance = RowScopeInstance.INSTANCE
            val infoIcon: ImageVector = Icons.Filled.Info
            // A null content description leaves the icon without an accessibility label, so the
            // text beside it carries the meaning.
            IconKt.Icon_ww6aTOc(infoIcon, null, SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(18f)), ColorKt.Color(4282090230L), composer, 3504, 0)
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifier, Dp.constructor_impl(8f)), composer, 6)
            val textSize = TextUnitKt.getSp(12)
            val textColor = ColorKt.Color(4280172719L)
            TextKt.Text__4IGK_g("Your application will be reviewed by our team. You'll be notified once approved.", null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
            if (a_2.A(composer)) {
                ComposerKt.traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
