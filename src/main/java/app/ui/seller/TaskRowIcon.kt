/*
 * Draws a small icon centred in a box, with the vector and tint supplied by the constructor. Each
 * call either skips when Compose reports unchanged input, or builds one box layout node. In that
 * case it wires the node's measure policy, locals and key hash, materialises the modifier and then
 * emits a 14dp icon inside the box.
 */
package app.ui.seller

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import node.ComposeNodeHelpers

/**
 * tint is a packed colour value that is passed unchanged to the icon call.
 */
class TaskRowIcon(val icon: ImageVector, val tint: Long) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, i: Int) {
        // Early skip: with i equal to 2 the mask gives 2, so a skipping composer keeps the
        // previous output; any other masked value, such as 3 from i 3, redraws.
        if ((i and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                2057089803,
                i,
                -1,
                "com.renroro.app.ui.screens.seller.TaskRow.<anonymous>.<anonymous> (SellerDashboardScreen.kt:688)"
            )
        }
        
        val modifierAlignment = Alignment.Center
        val iconVector = this.icon
        val iconTint = this.tint
        
        composer.startReplaceableGroup(733328855)
        val modifier = Modifier.Companion
        // The box centres its content, and false means minimum constraints are not passed down to
        // the child.
        val measurePolicy = BoxKt.rememberBoxMeasurePolicy(modifierAlignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        
        val companion = ComposeUiNode.Companion
        val constructor = companion.Constructor
        val materializerOf = LayoutKt.modifierMaterializerOf(modifier)
        
        // A composer with an unsupported applier is rejected before any node is started.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        
        composer.startReusableNode()
        // A new node is created on first composition and the existing node is reused on
        // recomposition.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        
        val updaterComposer = Updater.constructor_impl(composer)
        val setCompositeKeyHash = ComposeNodeHelpers.setPolicyAndLocals(companion, updaterComposer, measurePolicy, updaterComposer, currentCompositionLocalMap)
        // The key hash is written only for a new node or when the stored hash differs.
        if (updaterComposer.inserting || updaterComposer.rememberedValue() != currentCompositeKeyHash) {
            ComposeNodeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        
        ComposeNodeHelpers.invokeMaterializer(
            0,
            materializerOf,
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer,
            2058660585
        )
        
        val boxScopeInstance = BoxScopeInstance.INSTANCE
        
        val iconModifier = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(14f))
        
        // A null content description leaves the icon unlabelled for accessibility. The 14dp size
        // comes from iconModifier alone; the box has no size modifier of its own and wraps the
        // icon.
        IconKt.Icon_ww6aTOc(iconVector, null, iconModifier, iconTint, composer, 432, 0)
        
        if (a_2.A(composer)) {
            ComposerKt.traceEventEnd()
        }
    }
}
