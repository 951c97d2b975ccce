/*
 * Renders the amenities section of one lazy list item: a bold "Amenities" heading, an 8.dp gap,
 * then a wrapping row of rounded chips, one per non-blank amenity, then a 16.dp spacer. The class
 * is itself the item's content function. The list calls invoke with the composer and a changed
 * mask, while the hotel and colour scheme are fixed at construction. Both layout nodes, the padded
 * column and the flow row, are built the same way: get a measure policy, create or reuse the node,
 * install the policy and locals, refresh the key hash, then emit children.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Hotel
import helpers.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Holds the hotel whose amenities are drawn and the colour scheme used for the heading and chip
 * content. Both are read-only references read again on every pass that is not skipped.
 */
class AmenitiesSectionItem(
    val hotel: Hotel,
    val colors: AppColorScheme,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // Tracing markers are emitted only while a trace is active. The matching traceEventEnd
            // near the end uses the same check, so start and end stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    1168688055,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:297)"
                )
            }
            // The 16f value serves twice: as 16.dp of horizontal padding on each side of the
            // column, and as the height of the trailing spacer.
            val horizontalPadding = 16f
            val modifier: Modifier = Modifier.padding(horizontal = horizontalPadding.dp)
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement
            // The policy obtained here is the one installed on the column node below. The same
            // Arrangement object is reused later for the chip spacing.
            val columnMeasurePolicy: MeasurePolicy = a_2.n(
                Alignment.Companion,
                arrangement.Top,
                composer,
                0,
                -1323940314
            )
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val factory = nodeCompanion.Constructor
            val materialize = LayoutKt.modifierMaterializerOf(modifier)
            // The node can only be built against an Applier, so invalidApplier is called before
            // any node is touched if the composer has none.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition at this position, inserting is true and a new layout node
            // is built from the factory. On recomposition the existing node is reused instead.
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            val columnUpdater: Composer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                nodeCompanion,
                columnUpdater,
                columnMeasurePolicy,
                columnUpdater,
                currentCompositionLocalMap
            )
            // The key hash is written only on insertion or when the remembered value differs, so
            // recompositions that change nothing skip the write.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    columnUpdater,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0,
                materialize,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            // The heading uses the scheme's primary text colour at 18.sp bold. It is emitted even
            // when the hotel has no amenities.
            TextKt.Text__4IGK_g(
                "Amenities", null, colors.textPrimary, 18.sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 199686, 0, 131026
            )
            val spacing = 8f
            SpacerKt.Spacer(Modifier.height(spacing.dp), composer, 6)
            // Chips are spaced 8.dp apart along each row. Passing Int.MAX_VALUE as the item limit
            // means rows wrap only when width runs out, not after a fixed count.
            val flowMeasurePolicy: MeasurePolicy = FlowLayoutKt.rowMeasurementHelper(
                arrangement.spacedBy(spacing.dp),
                a_2.h(spacing, arrangement, composer, 1098475987),
                Int.MAX_VALUE,
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            val flowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val flowCompositionLocalMap = composer.currentCompositionLocalMap
            val flowFactory = nodeCompanion.Constructor
            // The flow row gets the bare Modifier, so its only inset is the column's 16.dp
            // horizontal padding.
            val flowMaterialize = LayoutKt.modifierMaterializerOf(Modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(flowFactory) else composer.useNode()
            val flowUpdater: Composer = Updater.constructor_impl(composer)
            val setFlowCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                nodeCompanion,
                flowUpdater,
                flowMeasurePolicy,
                flowUpdater,
                flowCompositionLocalMap
            )
            if (flowUpdater.inserting || flowUpdater.rememberedValue() != flowCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    flowCompositeKeyHash,
                    flowUpdater,
                    flowCompositeKeyHash,
                    setFlowCompositeKeyHash
                )
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0,
                flowMaterialize,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            composer.startReplaceableGroup(-154924254)
            // An empty amenities list produces no chips, leaving only the heading and the spacers.
            for (amenity in hotel.amenities) {
                // Each iteration opens its own replaceable group, so a chip that appears or
                // disappears as a name becomes blank does not shift its neighbours' slots.
                composer.startReplaceableGroup(-1475521920)
                // Blank amenity names get no chip
                if (amenity.isNotBlank()) {
                    // Chips are pill shaped with 20.dp corners on the amenity tint at 10% alpha.
                    // The chip content is built from the colour scheme and the amenity string and
                    // wrapped as a composable lambda.
                    SurfaceKt.Surface_T9BRK9s(
                        null,
                        RoundedCornerShape(20.dp),
                        HotelDetailColors.amenityTint.copy(alpha = 0.1f),
                        0L, 0.0f, 0.0f, null,
                        composableLambda(composer, 161317550, true, AmenityChipContent(colors, amenity)),
                        composer, 12583296, 121
                    )
                }
                composer.endReplaceableGroup()
            }
            a_2.C(composer)
            // This spacer reuses horizontalPadding, so it adds 16.dp of height after the chips.
            SpacerKt.Spacer(Modifier.height(horizontalPadding.dp), composer, 6)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
