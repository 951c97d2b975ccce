/*
 * Renders an order's tracking numbers as a Compose column content block, using an OrderDetail
 * captured at construction. After a padded column and a centered header row with a QR-code icon
 * and title, it may show a domestic tracking row, a divider and an international tracking row.
 * Each tracking row appears only when its number is non-null. The divider and the spacing around
 * it appear only when both numbers are present, so a single number is never followed by a lone
 * separator. The divider and the international row sit in replaceable groups with fixed keys, so
 * the Composer can add or drop them on recomposition without shifting neighboring slots.
 */
package app.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.DividerKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import composehelpers.ComposeNodeHelpers
import layouthelpers.PaddingHelpers
import com.renroro.app.data.model.OrderDetail
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import kotlin.jvm.internal.Lambda

/**
 * Implements the three-argument content function type over Lambda with arity 3. Only orderDetail
 * is read; the ColumnScope argument is ignored.
 */
class TrackingNumbersCard(
    val orderDetail: OrderDetail,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * Composes the whole card on each call unless the skip condition holds. All shown data comes
     * from the orderDetail field.
     */
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        val `$composer` = p2
        val `$changed` = p3
        // When the masked flags equal 16 and the Composer is skipping, the previous output is kept
        // and nothing below runs.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is active. Its end is guarded by the check at the
            // bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -59702138,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous>.<anonymous>.<anonymous> (OrderDetailScreen.kt:181)")
            }
            // Column with 16dp padding
            val companion = Modifier.Companion
            val modifier = PaddingHelpers.paddingAndStartGroup(16f, companion, `$composer`, -483455358)
            val arrangement = Arrangement
            val top = arrangement.Top
            val companion1 = Alignment.Companion
            val policy = a_2.n(companion1, top, `$composer`, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(`$composer`, 0)
            val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
            val companion2 = ComposeUiNode.Companion
            val constructor = companion2.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            // The column is a layout node, so invalidApplier is called first when the applier is
            // not an Applier.
            if (`$composer`.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            // While inserting, a new node comes from the constructor. During recomposition the
            // node at this position is reused instead.
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            val composer1 = Updater.constructor_impl(`$composer`)
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                companion2, composer1, policy, composer1, currentCompositionLocalMap)
            // The key hash is written only for a new node or when the remembered value no longer
            // matches.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash, composer1, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(`$composer`)), `$composer`,
                2058660585)
            // Header row: icon and title
            val centerVertically = companion1.CenterVertically
            // The header row opens its own replaceable group and layout node, nested inside the
            // column.
            `$composer`.startReplaceableGroup(693286680)
            val policy1 = a_2.k(arrangement, centerVertically, `$composer`, 48, -1323940314)
            val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(`$composer`, 0)
            val currentCompositionLocalMap1 = `$composer`.currentCompositionLocalMap
            val constructor1 = companion2.Constructor
            val materializer1 = LayoutKt.modifierMaterializerOf(companion)
            if (`$composer`.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor1)
            } else {
                `$composer`.useNode()
            }
            val composer2 = Updater.constructor_impl(`$composer`)
            val setCompositeKeyHash1 = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash1, composer2, currentCompositeKeyHash1, setCompositeKeyHash1)
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer1, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(`$composer`)), `$composer`,
                2058660585)
            val qrCode = Icons.Filled.QrCode
            val accent = AppColors.accent
            // The icon has a null content description, so it is treated as decorative and the
            // title next to it carries the meaning.
            IconKt.Icon_ww6aTOc(qrCode, null, companion.size(20.dp), accent, `$composer`, 3504, 0)
            // One value serves as the header gap, as the height of the spacer above the divider,
            // and in the call after the divider. Changing it changes all three together.
            val spacing = 8f
            a_2.w(spacing, companion, `$composer`, 6)
            val semiBold = FontWeight.SemiBold
            TextKt.Text__4IGK_g(
                "Tracking Numbers", null, 0L, 15.sp, null, semiBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, `$composer`, 199686, 0, 131030)
            a_2.y(`$composer`)
            kf.v(12f, companion, `$composer`, 6, -1328455789)
            val orderDetail = this.orderDetail
            // The domestic row appears only when domesticTrackingNumber is non-null. It uses a
            // fixed color literal, while the international row uses a theme color.
            if (orderDetail.domesticTrackingNumber != null) {
                TrackingRow(
                    label = "Domestic (Seller to Warehouse)",
                    trackingNumber = orderDetail.domesticTrackingNumber,
                    carrier = orderDetail.domesticCarrier,
                    color = Color(4279739064L),
                    composer = `$composer`,
                    changed = 3078,
                )
            }
            `$composer`.endReplaceableGroup()
            // The divider block gets its own fixed-key group, so it can appear or vanish without
            // disturbing the international row's slots.
            `$composer`.startReplaceableGroup(-1328455279)
            // Both numbers must be present. For example, domestic set and international null gives
            // no divider, and both set gives spacer, divider and spacing.
            if (orderDetail.domesticTrackingNumber != null && orderDetail.trackingNumber != null) {
                SpacerKt.Spacer(companion.height(spacing.dp), `$composer`, 6)
                // The theme colors are read from the LocalColors composition local inside a
                // separate group, with a paired trace start and end around the read.
                `$composer`.startReplaceableGroup(656552671)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        656552671,
                        6,
                        -1,
                        "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)")
                }
                val colors = `$composer`.consume(AppColors.LocalColors)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                `$composer`.endReplaceableGroup()
                // The divider is drawn in the theme's textTertiary color at 15% alpha, so it stays
                // faint against the card.
                DividerKt.Divider_9IZ8Weo(
                    null, 0f,
                    colors.textTertiary.copy(alpha = 0.15f), `$composer`, 0, 3)
                kf.u(spacing, companion, `$composer`, 6)
            }
            `$composer`.endReplaceableGroup()
            `$composer`.startReplaceableGroup(-408222609)
            // The international row shows only when trackingNumber is non-null, independent of
            // whether a domestic number exists.
            if (orderDetail.trackingNumber != null) {
                TrackingRow(
                    label = "International (Warehouse to You)",
                    trackingNumber = orderDetail.trackingNumber,
                    carrier = orderDetail.internationalCarrier,
                    color = AppColors.textSecondaryLong,
                    composer = `$composer`,
                    changed = 3078,
                )
            }
            // Its result decides whether the trace event opened at the top of invoke is ended.
            if (ComposeNodeHelpers.endGroupsAndCheckTrace(`$composer`)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
