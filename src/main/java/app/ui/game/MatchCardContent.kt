/*
 * Draws the inside of a match card as a full-size box centred on its content. The box holds either
 * the card face or a faded "?", depending on the confidence state. Reading confidence.value during
 * composition makes this lambda depend on that state. When it changes, the box can switch
 * branches. Each branch opens its own replaceable group, so the composer can tell the two branches
 * apart. The face branch nests a second box, built the same way, inside a graphics layer. That
 * inner box holds either an image loaded from match.imageUrl or the card text.
 */
package app.ui.game

import a0.ComposeNodeHelpers
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlin.jvm.internal.Lambda

/**
 * Lambda(3) — composable, 3 args: ColumnScope, Composer, Int.
 * Card content of a match card: while the state value is above 90 the card's
 * image (or its text when there is no image) is shown on a graphics layer,
 * otherwise a faded "?".
 */
class MatchCardContent(
    val confidence: State<Float>,
    val match:      MatchCard
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skipping happens only when changed masked with 0x51 is exactly 0x10 and the composer
        // allows it. For example, changed = 0x10 skips, while 0x11 gives 0x11 and recomposes.
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -61666300, changed, -1,
                    "com.renroro.app.ui.screens.game.MatchCardItem.<anonymous> (GameScreen.kt:757)"
                )
            }
            val boxMod     = Modifier.fillMaxSize()
            val center     = Alignment.Center
            // The outer box opens a group, builds a centred, non-propagating measure policy, and
            // then opens a second group before the node is created.
            composer.startReplaceableGroup(733328855)
            val rowPolicy  = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the composition locals are captured first. They are then written
            // onto the node below.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocal = composer.currentCompositionLocalMap
            val ctor = ComposeUiNode.Constructor
            val mat  = LayoutKt.modifierMaterializerOf(boxMod)

            // A node can only be emitted through an Applier.
            if (composer.applier !is Applier<*>) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            // On first composition a new layout node is built from ComposeUiNode.Constructor. On
            // later passes the existing node is reused.
            if (composer.inserting) composer.createNode(ctor) else composer.useNode()

            val updater = Updater.constructor_impl(composer)
            val setKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, updater, rowPolicy, updater, currentCompositionLocal
            )
            // The key hash is written again only when the node is new or its remembered value
            // differs from the current hash. An unchanged node skips that write.
            if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
            }
            // Applies the materialized fillMaxSize modifier to the node and opens the group that
            // holds the box's children.
            ComposeNodeHelpers.materializeAndStartGroup(
                0, mat,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585
            )
            val boxScope = BoxScopeInstance

            // The comparison is strict, so 90.5 shows the card face while exactly 90.0 still shows
            // "?".
            if (confidence.value > 90.0f) {
                // The inner box fills the outer one and gets its layer settings from
                // GraphicsRotateLambda.instance.
                composer.startReplaceableGroup(-224126458)
                // Inner box drawn through its own graphics layer
                val rotMod  = GraphicsLayerModifierKt.graphicsLayer(
                    Modifier.fillMaxSize(),
                    GraphicsRotateLambda.instance
                )
                val center2  = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val policy2  = BoxKt.rememberBoxMeasurePolicy(center2, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val key2     = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val local2   = composer.currentCompositionLocalMap
                val ctor2    = ComposeUiNode.Constructor
                val mat2     = LayoutKt.modifierMaterializerOf(rotMod)
                if (composer.applier !is Applier<*>) ComposablesKt.invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(ctor2) else composer.useNode()
                val updater2 = Updater.constructor_impl(composer)
                val setKeyHash2 = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                    ComposeUiNode.Companion, updater2, policy2, updater2, local2
                )
                if (updater2.inserting || updater2.rememberedValue() != key2) {
                    ComposeNodeHelpers.updateCompositeKeyHash(key2, updater2, key2, setKeyHash2)
                }
                ComposeNodeHelpers.materializeAndStartGroup(
                    0, mat2,
                    SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585
                )

                // The image is used only when imageUrl is non-null; otherwise the card text is
                // shown at 28 sp. Separate group keys keep the two cases apart.
                if (match.imageUrl != null) {
                    composer.startReplaceableGroup(1108040718)
                    // The image takes 75% of the box and is scaled with ContentScale.Fit. The card
                    // text is passed as its content description.
                    AsyncImage(
                        match.imageUrl, match.text, Modifier.fillMaxSize(0.75f),
                        null, null, null, ContentScale.Fit, 0.0f,
                        null, 0, composer, 1573248, 952
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1108041049)
                    Text(text = match.text, fontSize = 28.sp, composer = composer)
                    composer.endReplaceableGroup()
                }

                // These calls close the inner box in the reverse order it was opened: its content
                // group, the node, and its two setup groups.
                composer.endReplaceableGroup()
                composer.endNode(); composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Closes the group opened for the face branch.
                composer.endReplaceableGroup()
            } else {
                // The hidden branch draws "?" in white at half alpha, 24 sp, extra bold.
                composer.startReplaceableGroup(-224125648)
                Text(
                    "?",
                    color      = Color.White.copy(alpha = 0.5f),
                    fontSize   = 24.sp,
                    fontWeight = FontWeight.ExtraBold,
                    composer   = composer
                )
                composer.endReplaceableGroup()
            }

            // Ends the trace event when tracing is active.
            if (androidx.compose.foundation.text.modifiers.a_2.A(composer)) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
