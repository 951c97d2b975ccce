/*
 * Draws the hotel list's header item as a full-width box with a vertical gradient. The box holds a
 * column with a bold title, a faded subtitle and, only when the list state has pagination, a
 * translucent rounded badge whose content comes from ResultsCountText. The box and the column are
 * each emitted by hand as layout nodes. A measure policy, the composite key hash and the locals
 * are set on each node, and then its modifier is materialized. The children are composed next, and
 * finally each node and its groups are closed in reverse order. Of uiState, only the pagination
 * field is read here, and the whole state goes to the badge content.
 */
package app.ui.hotel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.modifiers.ColumnPolicyHelpers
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.layout.ComposeNodeHelpers
import com.renroro.app.ui.viewmodel.HotelListUiState

/**
 * Carries the list state into the lazy item; the instance itself is invoked by the lazy list as
 * that item's content.
 */
class HotelListHeaderItem(
    val uiState: HotelListUiState,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips re-running the header when the change flags match this pattern and the composer
        // allows skipping, so the existing nodes stay as they are.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                429846871,
                changed,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:77)",
            )
        }
        // Background comes before padding, so the gradient covers the 20dp padded margin as well
        // as the area holding the text.
        val boxModifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(GradientColors.start, GradientColors.end)))
            .padding(20.dp)
        // Opens the box's outer replaceable group; it is closed by the last endReplaceableGroup
        // call in the box's closing sequence, after the box's endNode.
        composer.startReplaceableGroup(733328855)
        val boxMeasurePolicy = ComposeNodeHelpers.boxMeasurePolicy(Alignment.Companion, false, composer, 0, -1323940314)
        val boxCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val boxCompositionLocalMap = composer.currentCompositionLocalMap
        val boxComposeUiNode = ComposeUiNode.Companion.constructor
        val boxMaterializedModifier = LayoutKt.modifierMaterializerOf(boxModifier)
        // Confirms that the composer's applier can take UI nodes before a node is started;
        // otherwise invalidApplier is reported.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created; on recomposition the node already at
        // this position is reused and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(boxComposeUiNode)
        } else {
            composer.useNode()
        }
        val boxUpdater = Updater.constructor_impl(composer)
        val boxSetMeasurePolicy = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, boxUpdater, boxMeasurePolicy, boxUpdater, boxCompositionLocalMap)
        // The key hash is written only for a new node or when it differs from the remembered
        // value, so an unchanged recomposition does not write it again.
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxCurrentCompositeKeyHash) {
            ComposeNodeHelpers.setCompositeKeyHash(boxCurrentCompositeKeyHash, boxUpdater, boxCurrentCompositeKeyHash, boxSetMeasurePolicy)
        }
        ComposeNodeHelpers.materializeModifier(
            0,
            boxMaterializedModifier,
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer,
            2058660585
        )
        // Content runs in the box scope; the column inside is emitted with the same node steps as
        // the box: group, measure policy, node, key hash and modifier.
        BoxScopeInstance.let {
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = ColumnPolicyHelpers.columnMeasurePolicy(Alignment.Companion, Arrangement.Top, composer, 0, -1323940314)
            val columnCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnCompositionLocalMap = composer.currentCompositionLocalMap
            val columnComposeUiNode = ComposeUiNode.Companion.constructor
            // The column gets no modifier of its own, so it takes its size from its content within
            // the box's padding.
            val columnMaterializedModifier = LayoutKt.modifierMaterializerOf(Modifier.Companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnComposeUiNode)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnSetMeasurePolicy = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, columnUpdater, columnMeasurePolicy, columnUpdater, columnCompositionLocalMap)
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnCurrentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(columnCurrentCompositeKeyHash, columnUpdater, columnCurrentCompositeKeyHash, columnSetMeasurePolicy)
            }
            ComposeNodeHelpers.materializeModifier(
                0,
                columnMaterializedModifier,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            ColumnScopeInstance.let {
                // Title: 22sp bold text with a 28sp line height, in the colour meant for text on
                // the gradient.
                TextKt.Text__4IGK_g(
                    text = "Stay & Celebrate in Brunei",
                    modifier = null,
                    color = AppColors.onGradient,
                    fontSize = TextUnitKt.getSp(22),
                    fontStyle = null,
                    fontWeight = FontWeight.Bold,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = TextUnitKt.getSp(28),
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer,
                    200070,
                    6,
                    130002
                )
                // Puts a fixed 4dp gap between the title and the subtitle.
                SpacerKt.Spacer(Modifier.height(4.dp), composer, 6)
                // Subtitle: the same foreground colour at 70% alpha and 13sp, so it reads as
                // secondary to the title.
                TextKt.Text__4IGK_g(
                    text = "Hotels, resorts, wedding & event venues",
                    modifier = null,
                    color = AppColors.onGradient.copy(alpha = 0.7f),
                    fontSize = TextUnitKt.getSp(13),
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer,
                    3462,
                    0,
                    131058
                )
                // Wraps the optional badge in its own group, so the badge appearing or vanishing
                // does not shift the positions of what follows. The group is opened whether or not
                // pagination exists and is closed right after the if.
                composer.startReplaceableGroup(1893171894)
                val pagination = uiState.pagination
                // With null pagination nothing more is drawn, and the header shows only the title
                // and the subtitle.
                if (pagination != null) {
                    SpacerKt.Spacer(Modifier.height(10.dp), composer, 6)
                    // The badge sits 10dp below the subtitle: an 8dp-rounded surface at 15% of the
                    // foreground colour. Its content lambda receives the whole uiState, not just
                    // the pagination value.
                    SurfaceKt.Surface_T9BRK9s(
                        modifier = null,
                        shape = RoundedCornerShape(8.dp),
                        color = AppColors.onGradient.copy(alpha = 0.15f),
                        contentColor = 0L,
                        tonalElevation = 0.0f,
                        shadowElevation = 0.0f,
                        border = null,
                        content = ComposableLambdaKt.composableLambda(
                            composer,
                            1792708233,
                            true,
                            ResultsCountText(uiState)
                        ),
                        composer,
                        12583296,
                        121
                    )
                }
                composer.endReplaceableGroup()
                // These four calls close the column, with its endNode between the groups that
                // surround it. Their count and order must match the column's setup, or later
                // composition reads the wrong slots.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Runs the same closing sequence for the box; it must come only after the column has
            // been fully closed.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes the trace section opened at the top, again only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
