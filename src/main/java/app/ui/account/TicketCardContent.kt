/*
 * Lays out the body of a support ticket card as a column: a header row with the ticket number and
 * the priority and status badges, the subject, an optional category chip, a footer row with
 * creation date and order number, and a banner when the ticket's status is "waiting_customer". The
 * priority color, status label and label color are not computed here; they come from the
 * constructor and go straight to the badges. Every layout node is built by the same sequence:
 * measure policy, composite key hash, composition locals, create or reuse the node, materialize
 * the modifier, then open a group. The end calls after each node close these in reverse order.
 * Content that is shown only sometimes sits in its own replaceable group, so the composer's slots
 * stay aligned whether or not it appears.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.renroro.app.data.model.SupportTicket
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import app.imagecrop.CommonComponents
import composemodifier.ModifierHelpers
import composenode.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda
import theme.AppTheme

class TicketCardContent(
    val ticket: SupportTicket,
    val priorityColor: Long,
    val label: String,
    val labelColor: Long,
) : Lambda<Unit>(3),
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        val ticket = this.ticket
        val priorityColor = this.priorityColor
        val label = this.label
        val labelColor = this.labelColor
        // The change flags are masked with 81; with flags of 16 the result is 16, so if the
        // composer allows skipping the whole card keeps its last output.
        if ((p3 and 81) ==
            16 && p2.skipping
        ) {
            p2.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    4258144, p3, -1,
                    "com.renroro.app.ui.screens.account.TicketCard.<anonymous> (SupportScreen.kt:254)"
                )
            }
            val companion = Modifier
            // The outer column's modifier is built from a padding of 16 through the shared helper.
            val modifier = ModifierHelpers.paddingWithGroup(16, companion, p2, -483455358)
            val arrangement = Arrangement
            val top = arrangement.Top
            val companion1 = Alignment
            val policy = androidx.compose.foundation.text.modifiers.a_2.n(companion1, top, p2, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(p2, 0)
            val currentCompositionLocalMap = p2.currentCompositionLocalMap
            val companion2 = ComposeUiNode
            val nodeFactory = companion2.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            // Nodes can only be emitted when the composer's applier has the expected type;
            // otherwise invalidApplier stops composition.
            if (p2.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            p2.startReusableNode()
            // On first composition a new layout node is created from the factory; on recomposition
            // the node already at this position is reused.
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            val composer1 = Updater.constructor_impl(p2)
            val setCompositeKeyHash =
                ComposeNodeHelpers.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
            // The key hash is written only when the node is new or the remembered hash differs, so
            // a plain recomposition skips this update.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash, composer1, currentCompositeKeyHash, setCompositeKeyHash
                )
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(p2)), p2, 2058660585
            )

            // Header row: ticket number on the left, priority and status badges on the right
            val modifier1 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            val spaceBetween = arrangement.SpaceBetween
            val centerVertically = companion1.CenterVertically
            // This group holds the header row and is closed by the end calls after the badges.
            p2.startReplaceableGroup(693286680)
            // SpaceBetween puts the ticket number at the start edge and the badge row at the end
            // edge, both centered vertically.
            val policy1 = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, p2, 54)
            p2.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(p2, 0)
            val currentCompositionLocalMap1 = p2.currentCompositionLocalMap
            val nodeFactory1 = companion2.Constructor
            val materializer1 = LayoutKt.modifierMaterializerOf(modifier1)
            if (p2.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeFactory1)
            } else {
                p2.useNode()
            }
            val composer2 = Updater.constructor_impl(p2)
            val setCompositeKeyHash1 =
                ComposeNodeHelpers.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                ComposeNodeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash1, composer2, currentCompositeKeyHash1, setCompositeKeyHash1
                )
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer1, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(p2)), p2, 2058660585
            )
            // The ticket number is shown at 12 sp in medium weight and the muted text color.
            val ticketNumberText = androidx.datastore.preferences.protobuf.a_2.g("#", ticket.ticketNumber)
            val sp = TextUnitKt.getSp(12)
            val numberColor = AppTheme.colors(p2).textMuted
            val companion3 = FontWeight
            TextKt.Text__4IGK_g(
                ticketNumberText, null, numberColor, sp, null, companion3.Medium, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, p2, 199680, 0, 131026
            )
            // The value 6 is used for the badge row's spacing, for the call before the category
            // chip, and for the banner's corner radius, so changing it affects all three.
            val badgeSpacing = 6f
            val policy2 = androidx.compose.foundation.text.modifiers.a_2.m(
                companion1,
                androidx.compose.foundation.text.modifiers.a_2.h(badgeSpacing, arrangement, p2, 693286680), p2, 6,
                -1323940314
            )
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(p2, 0)
            val currentCompositionLocalMap2 = p2.currentCompositionLocalMap
            val nodeFactory2 = companion2.Constructor
            // The badge row gets the bare Modifier, so it takes only the width its two badges
            // need.
            val materializer2 = LayoutKt.modifierMaterializerOf(companion)
            if (p2.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeFactory2)
            } else {
                p2.useNode()
            }
            val composer3 = Updater.constructor_impl(p2)
            val setCompositeKeyHash2 =
                ComposeNodeHelpers.setPolicyAndLocals(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
            if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
                ComposeNodeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, setCompositeKeyHash2
                )
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer2, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(p2)), p2, 2058660585
            )
            // Only the first character is uppercased, so "high" becomes "High"; a null priority
            // shows "Normal", but an empty string stays empty.
            val priority = ticket.priority?.replaceFirstChar { it.uppercase() } ?: "Normal"
            CommonComponents.ColoredStatusBadge(priority, priorityColor, p2, 0)
            // The status badge's text and color are used exactly as passed to the constructor.
            CommonComponents.ColoredStatusBadge(label, labelColor, p2, 0)
            // These end calls first close the badge row's groups and node, then the header row's;
            // every group opened above needs its end here, or the composer's group stack gets out
            // of step.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()

            val sectionSpacing = 8f
            // An 8 dp spacer separates the header from the subject; the same 8 dp is used before
            // the footer and the banner.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(sectionSpacing)), p2, 6)
            val subject = ticket.subject
            val semiBold = companion3.SemiBold
            val sp1 = TextUnitKt.getSp(15)
            // The subject is 15 sp, semi-bold, primary text color, cut to at most 2 lines with an
            // ellipsis.
            TextKt.Text__4IGK_g(
                subject, null, AppTheme.colors(p2).textPrimary, sp1, null, semiBold, null, 0L, null, null, 0L,
                TextOverflow.Ellipsis, false, 2, 0, null, null, p2, 199680, 3120, 120786
            )
            // The category chip has its own replaceable group, so the content after it keeps the
            // same slots whether or not the chip is drawn.
            p2.startReplaceableGroup(-1053067485)
            val category = ticket.category
            // A null, empty or whitespace-only category draws no chip.
            if (!category.isNullOrBlank()) {
                kf.u(badgeSpacing, companion, p2, 6)
                val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4f))
                val chipColor = AppTheme.colors(p2).cardSurface
                val tonalElevation = Dp.constructor_impl(2f)
                // The chip's content is TicketCategoryLabel for this ticket, wrapped in a
                // composable lambda with a fixed key so it is remembered across recompositions.
                val lambda = ComposableLambdaKt.composableLambda(p2, 1411017268, true, TicketCategoryLabel(ticket))
                // The chip is a surface with 4 dp rounded corners, the card surface color and a 2
                // dp tonal elevation.
                SurfaceKt.Surface_T9BRK9s(
                    null, shape, chipColor, 0L, tonalElevation, 0.0f, null, lambda, p2, 12607488, 105
                )
            }
            p2.endReplaceableGroup()

            // Footer row: creation date and related order number
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(sectionSpacing)), p2, 6)
            // Footer items are spaced 12 dp apart and centered vertically; the row gets the bare
            // Modifier.
            val spacing = arrangement.spacedBy_0680j_4(Dp.constructor_impl(12f))
            val centerVertically1 = companion1.CenterVertically
            p2.startReplaceableGroup(693286680)
            val policy3 = RowKt.rowMeasurePolicy(spacing, centerVertically1, p2, 54)
            p2.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(p2, 0)
            val currentCompositionLocalMap3 = p2.currentCompositionLocalMap
            val nodeFactory3 = companion2.Constructor
            val materializer3 = LayoutKt.modifierMaterializerOf(companion)
            if (p2.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeFactory3)
            } else {
                p2.useNode()
            }
            val composer4 = Updater.constructor_impl(p2)
            val setCompositeKeyHash3 =
                ComposeNodeHelpers.setPolicyAndLocals(companion2, composer4, policy3, composer4, currentCompositionLocalMap3)
            if (composer4.inserting || composer4.rememberedValue() != currentCompositeKeyHash3) {
                ComposeNodeHelpers.applyCompositeKeyHash(
                    currentCompositeKeyHash3, composer4, currentCompositeKeyHash3, setCompositeKeyHash3
                )
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0, materializer3, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(p2)), p2, 2058660585
            )
            // The date and the order number each have their own group, because either one may be
            // missing.
            p2.startReplaceableGroup(1904512198)
            val createdAt = ticket.createdAt
            // The creation date is shown as stored, at 11 sp in the muted color; a null or blank
            // value is skipped.
            if (!createdAt.isNullOrBlank()) {
                val createdAt1 = ticket.createdAt
                val sp2 = TextUnitKt.getSp(11)
                TextKt.Text__4IGK_g(
                    createdAt1, null, AppTheme.colors(p2).textMuted, sp2, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, p2, 3072, 0, 131058
                )
            }
            p2.endReplaceableGroup()
            p2.startReplaceableGroup(-1053066313)
            val orderNumber = ticket.orderNumber
            // The order number is shown only when it is not blank; if both footer values are blank
            // the row is still emitted, just empty, below its 8 dp spacer.
            if (!orderNumber.isNullOrBlank()) {
                val orderText = androidx.datastore.preferences.protobuf.a_2.g("Order #", ticket.orderNumber)
                val sp2 = TextUnitKt.getSp(11)
                TextKt.Text__4IGK_g(
                    orderText, null, AppTheme.colors(p2).textMuted, sp2, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, p2, 3072, 0, 131058
                )
            }
            p2.endReplaceableGroup()
            // These calls close the footer row's groups and node, in reverse order of how they
            // were opened.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()
            p2.startReplaceableGroup(-226950810)
            // The banner needs the exact, case-sensitive status string "waiting_customer"; any
            // other value, including null, shows no banner and no extra spacer.
            if (ticket.status ==
                    "waiting_customer"
            ) {
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(sectionSpacing)), p2, 6)
                // The banner background is a fixed color that does not follow the theme, and its
                // content is a shared singleton, so it shows no ticket-specific data.
                SurfaceKt.Surface_T9BRK9s(
                    null,
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(badgeSpacing)),
                    ColorKt.Color(4294964173L), 0L, 0.0f, 0.0f, null,
                    ComposableSingletons_SupportScreenKt.waitingCustomerBanner, p2, 12583296, 121
                )
            }
            // The helper closes the remaining groups, and its result decides whether the trace
            // started above is ended, so start and end stay paired.
            if (ComposeNodeHelpers.endGroupsAndCheckTrace(p2)) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
