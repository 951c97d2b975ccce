/*
 * Renders a hotel's About section inside a lazy list: a column with 16 dp horizontal padding
 * holding a bold 18 sp "About" title, the hotel's description in 14 sp secondary text and a 16 dp
 * spacer at the bottom. The column's layout node is built directly on the composer.
 * ComposeNodeHelpers puts the measure policy, composition locals and composite key hash onto the
 * node, then the modifier is materialized and the children are emitted. The opened groups and node
 * are closed in reverse order at the end. Text colors come from the supplied RenroroColorScheme.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.compose.ComposeNodeHelpers
import app.ui.theme.RenroroColorScheme
import com.renroro.app.data.model.Hotel
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import kotlin.jvm.internal.Lambda

class AboutSectionContent(
    @JvmField val hotel: Hotel,
    @JvmField val colors: RenroroColorScheme
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the composer can skip and the masked change flags equal 16, the content emitted
        // last time is kept and nothing below runs; any other combination executes the full body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace is started only while tracing is active, and the end call below checks the
            // same condition, so starts and ends stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    878062080,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:285)"
                )
            }
            val companion = Modifier
            // This 16 dp sets both the column's horizontal padding and the bottom spacer's height,
            // so changing it moves both.
            val spacing = 16f
            val modifier = PaddingKt.`padding_VpY3zN4$default`(companion, Dp.constructor_impl(spacing), 0.0f, 2, null)
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val policy: MeasurePolicy = androidx.compose.foundation.text.modifiers.a_2.n(
                Alignment.Companion,
                top,
                composer,
                0,
                -1323940314
            )
            // The key hash and local map are read before the node is started, because they
            // describe this call's position and are written onto the node further down.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from the constructor; on
            // recomposition the node already at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = ComposeNodeHelpers.applyPolicyAndLocals(
                nodeCompanion,
                nodeComposer,
                policy,
                nodeComposer,
                currentCompositionLocalMap
            )
            // The hash is written only for a new node or when the stored value differs; on a
            // recomposition with an unchanged hash the call is skipped.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash,
                    nodeComposer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            ComposeNodeHelpers.materializeModifier(
                0,
                materializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val columnScope = ColumnScopeInstance
            val bold = FontWeight.Bold
            val titleSize = TextUnitKt.getSp(18)
            TextKt.Text__4IGK_g(
                "About",
                null,
                colors.textPrimary,
                titleSize,
                null,
                bold,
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
                131026
            )
            kf.u(8, companion, composer, 6)
            val description = hotel.description
            val descriptionSize = TextUnitKt.getSp(14)
            // The 22 sp line height on 14 sp text leaves 8 sp of extra space on each description
            // line.
            TextKt.Text__4IGK_g(
                description,
                null,
                colors.textSecondary,
                descriptionSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                TextUnitKt.getSp(22),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                6,
                130034
            )
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(spacing)),
                composer,
                6
            )
            // The closing calls mirror the opens above, innermost first: one group, then the node
            // from startReusableNode, then two more groups; an end without its matching start
            // leaves the composer's groups unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
