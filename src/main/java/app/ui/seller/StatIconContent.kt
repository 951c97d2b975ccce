/*
 * Draws a 22 dp icon centered in a Box, with the icon and a color tint captured at construction,
 * as composable content that takes a Composer and a changed bitmask. The Box node is created on
 * first composition or reused on recomposition. It then receives its measure policy, composition
 * locals and key hash, is materialized, and gets the Icon as its only child before the groups are
 * closed. When the composer is skipping and the changed bits allow it, the whole body is skipped.
 */
package app.ui.seller

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.modifiers.LayoutGroups
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import layoutnode.LayoutNodeUpdates

/**
 * tint is a Long because it holds a packed color value that is passed unchanged to Icon.
 */
class StatIconContent(
    @JvmField val icon: ImageVector,
    @JvmField val tint: Long
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked changed bits equal 2 while the composer is skipping, in
        // which case the else branch reuses the earlier output.
        if (((changed and 11) != 2 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1671380589,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.seller.AnalyticStatCard.<anonymous>.<anonymous>.<anonymous> (SellerAnalyticsScreen.kt:231)"
                )
            }
            val center = Alignment.Companion.Center
            val icon = this.icon
            val tint = this.tint
            // Box with the icon centered inside it
            composer.startReplaceableGroup(733328855)
            val modifier = Modifier.Companion
            // Center alignment with propagateMinConstraints false lets the child measure without
            // the Box's minimum size, so the 22 dp icon keeps its size and sits in the middle of
            // any larger Box.
            val measurePolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val uiNodeCompanion = ComposeUiNode.Companion
            val nodeConstructor = uiNodeCompanion.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new Box node is created only while inserting; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.`constructor-impl`(composer)
            val setHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(uiNodeCompanion, updater, measurePolicy, updater, localMap)
            // The key hash is written only for a new node or a changed hash, so an unchanged
            // recomposition skips this update.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                LayoutNodeUpdates.setCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setHash)
            }
            LayoutNodeUpdates.materializeAndStartGroup(
                0,
                materializer,
                SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
                composer,
                2058660585
            )
            val boxScopeInstance = BoxScopeInstance
            // The content description is null, and the size modifier starts from the bare Modifier
            // companion, so the icon is fixed at 22 dp whatever size the Box gets.
            IconKt.`Icon-ww6aTOc`(
                icon,
                null,
                SizeKt.`size-3ABfNKs`(modifier, Dp(22f)),
                tint,
                composer,
                432,
                0
            )
            // Closes the box groups and reports whether tracing is active
            if (LayoutGroups.endLayoutAndIsTracing(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
