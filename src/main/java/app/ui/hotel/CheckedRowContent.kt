/*
 * Draws one row of a checked list: a check-circle icon, a 4 dp gap and a label, laid out in a row
 * with 12 dp horizontal and 6 dp vertical padding and its children centered vertically. The row's
 * layout node is built directly on the composer in a fixed order: measure policy, node creation or
 * reuse, composition locals and key hash, modifier, then the three children. The label uses the
 * scheme's primary text color at 12 sp, while the icon tint comes from DetailDefaults rather than
 * the scheme.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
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
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.compose.ComposeNodeHelpers
import app.ui.theme.RenroroColorScheme
import kotlin.jvm.internal.Lambda

class CheckedRowContent(
    @JvmField val colors: RenroroColorScheme,
    @JvmField val label: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // For this two-argument content, if the change flags masked with 0xb equal 2 and the
        // composer can skip, the previous output is kept and nothing below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    161317550,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:310)"
                )
            }
            val companion = Modifier
            // Padding is 12 dp on the left and right and 6 dp on the top and bottom, so the row is
            // 6 + 6 = 12 dp taller than its tallest child.
            val modifier = PaddingKt.padding_VpY3zN4(
                companion,
                Dp.constructor_impl(12f),
                Dp.constructor_impl(6f)
            )
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            // The measure policy is built from the vertical-center alignment before any node work
            // starts, because applyPolicyAndLocals writes it onto the node.
            val policy: MeasurePolicy = androidx.compose.foundation.text.modifiers.a_2.k(
                Arrangement,
                centerVertically,
                composer,
                48,
                -1323940314
            )
            // Key hash and local map are captured first, since the node created or reused below
            // receives both.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused.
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
            // The key hash is written only for a new node or a changed stored value, so
            // recompositions with an unchanged hash skip it.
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
            val rowScope = RowScopeInstance
            // The 14 dp icon has no content description, so accessibility services treat it as
            // decorative and only the label text carries meaning.
            IconKt.Icon_ww6aTOc(
                Icons.Filled.CheckCircle,
                null,
                SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(14f)),
                DetailDefaults.checkIconTint,
                composer,
                3504,
                0
            )
            // The 4 dp gap places the label's start at 12 + 14 + 4 = 30 dp from the row's start
            // edge.
            SpacerKt.Spacer(
                SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(4f)),
                composer,
                6
            )
            val labelSize = TextUnitKt.getSp(12)
            TextKt.Text__4IGK_g(
                label,
                null,
                colors.textPrimary,
                labelSize,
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
            if (androidx.compose.foundation.text.modifiers.a_2.A(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
