/*
 * Draws a 16 dp white check icon with no content description, centered in a box layout node. The
 * shared INSTANCE is invoked with a composer and change flags. When nothing changed and the
 * composer is skipping, the previous output is kept. Otherwise it opens nested groups, creates or
 * reuses the box node and sets its measure policy, composition locals and key hash. It then
 * materializes the modifier, emits the icon and closes the groups in reverse order.
 */
package app.ui.seller

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.IconKt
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
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Content of a centered box showing a white check icon.
 */
class CheckIconComposable(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; any other
        // value recomposes the box.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1758127682,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerDashboardScreenKt.lambda-11.<anonymous> (SellerDashboardScreen.kt:677)"
                )
            }
            val center = Alignment.Center
            composer.startReplaceableGroup(733328855)
            val modifier = Modifier
            val measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier)
            // Nodes may only be emitted under an applier, so this is checked before any node work
            // begins.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // First composition builds a new node from the constructor; later passes reuse the
            // node already in this slot.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only when it is new or has changed
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                // Storing the hash lets the next pass compare against it and skip the write.
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            modifierMaterializerOf.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScopeInstance = BoxScopeInstance
            val check = Icons.Filled.Check
            val white = Color.White
            // The box has no size modifier, so it wraps this 16 dp icon.
            IconKt.Icon_ww6aTOc(check, null, modifier.size(16.dp), white, composer, 3504, 0)
            // The closing calls mirror the openings in reverse: the content group, then the node,
            // then the two outer groups. A mismatch leaves the composer's groups unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Arity 2 matches the composer and flag parameters, and the instance holds no state, so
         * every use can share it.
         */
        @JvmField
        val INSTANCE = CheckIconComposable(2)
    }
}
