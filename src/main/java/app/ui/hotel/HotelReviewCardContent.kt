/*
 * Lays out one hotel review as a padded column. A header row holds a circular initial avatar, the
 * reviewer name above a five-star rating, a flexible gap and an optional date; the comment follows
 * it only when it has visible text. Each layout level repeats the same emit sequence: build a
 * measure policy, read the composite key hash and composition locals, create or reuse a node,
 * update it, then emit its content. The end calls near the bottom close those levels in reverse
 * order. A missing name falls back to a default, while a missing date or comment is simply left
 * out.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.IconKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.renroro.app.data.model.HotelReview
import kotlin.jvm.internal.Lambda
import nodes.ComposeNodeHelpers
import theme.AppColorScheme
import app.ui.theme.AppColors

/**
 * Captures the review to render and the colour scheme that supplies the primary, secondary and
 * tertiary text colours.
 */
class HotelReviewCardContent(
    val review: HotelReview,
    val colors: AppColorScheme
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // When the flags show no changed input and the composer is skipping, skipToGroupEnd moves
        // past the stored card so nothing is emitted again.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1847968946,
                intValue,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:420)"
            )
        }

        // The 12 dp padding belongs to the outer column, so both the header and the comment are
        // inset 12 dp from every edge.
        val modifierPadding = PaddingKt.`padding-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(12f))
        composer.startReplaceableGroup(-483455358)

        // The outer column stacks the header and comment from the top and aligns them to the start
        // edge.
        val columnMeasurePolicy =
            ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(),
                composer,
                0
            )
        composer.startReplaceableGroup(-1323940314)
        val composerCurrentCompositeKeyHash =
            ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val composerCurrentCompositionLocalMap =
            composer.getCurrentCompositionLocalMap()
        val materialized =
            LayoutKt.modifierMaterializerOf(
                modifierPadding
            )
        val factory = ComposeUiNode.Companion.getConstructor()
        // Stops composition through invalidApplier when the composer's applier is not an Applier,
        // because a layout node can only be inserted through one.
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is built from the factory; on recomposition the node
        // already in that slot is reused, so the tree is not rebuilt each time.
        if (composer.getInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val nodeComposer =
            Updater.`constructor-impl`(composer)
        val composeNodeHelpersUpdateNodeLayout =
            ComposeNodeHelpers.updateNodeLayout(
                ComposeUiNode.Companion,
                nodeComposer,
                columnMeasurePolicy,
                nodeComposer,
                composerCurrentCompositionLocalMap
            )
        // The key hash is written only when the node is new or its remembered hash differs from
        // the current one, so an unchanged node is not rewritten.
        if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != composerCurrentCompositeKeyHash) {
            ComposeNodeHelpers.updateNodeKey(
                composerCurrentCompositeKeyHash,
                nodeComposer,
                composerCurrentCompositeKeyHash,
                composeNodeHelpersUpdateNodeLayout
            )
        }
        ComposeNodeHelpers.emitNodeContent(
            0,
            materialized,
            SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
            composer,
            2058660585
        )

        val columnScope = ColumnScopeInstance.INSTANCE

        val centerVertically = Alignment.Companion.getCenterVertically()
        composer.startReplaceableGroup(693286680)
        // The header row centres the avatar, the two-line name column and the date vertically, so
        // the avatar lines up with the middle of the name and stars.
        val rowMeasurePolicy =
            RowKt.rowMeasurePolicy(
                Arrangement.INSTANCE.getStart(),
                centerVertically,
                composer,
                48
            )
        composer.startReplaceableGroup(-1323940314)
        val composerCurrentCompositeKeyHash2 =
            ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val composerCurrentCompositionLocalMap2 =
            composer.getCurrentCompositionLocalMap()
        // This plain Modifier.Companion is shared by the name column, the star row and each star's
        // size modifier.
        val modifier = Modifier.Companion
        val materialized2 =
            LayoutKt.modifierMaterializerOf(
                modifier
            )
        val factory2 = ComposeUiNode.Companion.getConstructor()
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(factory2)
        } else {
            composer.useNode()
        }
        val nodeComposer2 =
            Updater.`constructor-impl`(composer)
        val composeNodeHelpersUpdateNodeLayout2 =
            ComposeNodeHelpers.updateNodeLayout(
                ComposeUiNode.Companion,
                nodeComposer2,
                rowMeasurePolicy,
                nodeComposer2,
                composerCurrentCompositionLocalMap2
            )
        if (nodeComposer2.getInserting() || nodeComposer2.rememberedValue() != composerCurrentCompositeKeyHash2) {
            ComposeNodeHelpers.updateNodeKey(
                composerCurrentCompositeKeyHash2,
                nodeComposer2,
                composerCurrentCompositeKeyHash2,
                composeNodeHelpersUpdateNodeLayout2
            )
        }
        ComposeNodeHelpers.emitNodeContent(
            0,
            materialized2,
            SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
            composer,
            2058660585
        )
        val rowScope = RowScopeInstance.INSTANCE
        // The avatar is a circle filled with HotelDetailValues.primaryColor. Its content is a
        // separately keyed composable lambda with its own skip check, so it can be skipped apart
        // from the rest of the card.
        SurfaceKt.`Surface-T9BRK9s`(
            null,
            RoundedCornerShapeKt.getCircleShape(),
            HotelDetailValues.primaryColor,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdaKt.composableLambda(
                composer,
                1331845159,
                true,
                { composer2: Composer, changed: Int ->
                    if ((changed and 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd()
                        return@composableLambda
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1331845159,
                            changed,
                            -1,
                            "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:424)"
                        )
                    }
                    // Shows the first character of the reviewer name in white, bold, centred 11 sp
                    // text; a null name falls back to "User", so the circle shows U.
                    TextKt.`Text-4IGK_g`(
                        (review.getReviewerName() ?: "User").take(1),
                        Modifier.Companion,
                        Color.Companion.`getWhite-0d7_KjU`(),
                        TextUnitKt.getSp(11),
                        null,
                        FontWeight.Companion.getBold(),
                        null,
                        0L,
                        null,
                        TextAlign.`box-impl`(TextAlign.Companion.`getCenter-e0LSkKk`()),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        200112,
                        0,
                        130992
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            ),
            composer,
            12583296,
            121
        )
        // Horizontal gap of spacing, 8 dp, between the avatar and the name column.
        SpacerKt.Spacer(SizeKt.`width-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(spacing)), composer, 6)

        composer.startReplaceableGroup(-483455358)
        // The inner column puts the name above the star row, both aligned to the start edge.
        val columnMeasurePolicy2 =
            ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(),
                composer,
                0
            )
        composer.startReplaceableGroup(-1323940314)
        val composerCurrentCompositeKeyHash3 =
            ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val composerCurrentCompositionLocalMap3 =
            composer.getCurrentCompositionLocalMap()
        val materialized3 =
            LayoutKt.modifierMaterializerOf(
                modifier
            )
        val factory3 = ComposeUiNode.Companion.getConstructor()
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(factory3)
        } else {
            composer.useNode()
        }
        val nodeComposer3 =
            Updater.`constructor-impl`(composer)
        val composeNodeHelpersUpdateNodeLayout3 =
            ComposeNodeHelpers.updateNodeLayout(
                ComposeUiNode.Companion,
                nodeComposer3,
                columnMeasurePolicy2,
                nodeComposer3,
                composerCurrentCompositionLocalMap3
            )
        if (nodeComposer3.getInserting() || nodeComposer3.rememberedValue() != composerCurrentCompositeKeyHash3) {
            ComposeNodeHelpers.updateNodeKey(
                composerCurrentCompositeKeyHash3,
                nodeComposer3,
                composerCurrentCompositeKeyHash3,
                composeNodeHelpersUpdateNodeLayout3
            )
        }
        ComposeNodeHelpers.emitNodeContent(
            0,
            materialized3,
            SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
            composer,
            2058660585
        )
        val reviewerName = review.getReviewerName()
        // A null name renders as "User" in semibold 13 sp primary text, matching the avatar
        // fallback.
        TextKt.`Text-4IGK_g`(
            reviewerName ?: "User",
            null,
            colors.textPrimary,
            TextUnitKt.getSp(13),
            null,
            FontWeight.Companion.getSemiBold(),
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
            199680,
            0,
            131026
        )
        composer.startReplaceableGroup(693286680)
        // The stars sit top-aligned in their own row directly under the name.
        val rowMeasurePolicy2 =
            RowKt.rowMeasurePolicy(
                Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getTop(),
                composer,
                0
            )
        composer.startReplaceableGroup(-1323940314)
        val composerCurrentCompositeKeyHash4 =
            ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val composerCurrentCompositionLocalMap4 =
            composer.getCurrentCompositionLocalMap()
        val materialized4 =
            LayoutKt.modifierMaterializerOf(
                modifier
            )
        val factory4 = ComposeUiNode.Companion.getConstructor()
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(factory4)
        } else {
            composer.useNode()
        }
        val nodeComposer4 =
            Updater.`constructor-impl`(composer)
        val composeNodeHelpersUpdateNodeLayout4 =
            ComposeNodeHelpers.updateNodeLayout(
                ComposeUiNode.Companion,
                nodeComposer4,
                rowMeasurePolicy2,
                nodeComposer4,
                composerCurrentCompositionLocalMap4
            )
        if (nodeComposer4.getInserting() || nodeComposer4.rememberedValue() != composerCurrentCompositeKeyHash4) {
            ComposeNodeHelpers.updateNodeKey(
                composerCurrentCompositeKeyHash4,
                nodeComposer4,
                composerCurrentCompositeKeyHash4,
                composeNodeHelpersUpdateNodeLayout4
            )
        }
        ComposeNodeHelpers.emitNodeContent(
            0,
            materialized4,
            SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
            composer,
            2058660585
        )
        composer.startReplaceableGroup(-546946707)
        // Always draws five 13 dp stars. Index i is filled in AppColors.ratingStar when i is below
        // the rating and drawn as an outline in textTertiary otherwise. A rating of 3 fills
        // indices 0 to 2 and outlines 3 and 4. A rating of 0 or less outlines all five, and a
        // rating of 5 or more fills all five.
        for (index in 0 until 5) {
            IconKt.`Icon-ww6aTOc`(
                if (index < review.getRating()) Icons.Filled.Star else Icons.Filled.StarBorder,
                null,
                SizeKt.`size-3ABfNKs`(modifier, Dp.`constructor-impl`(13f)),
                if (index < review.getRating()) AppColors.ratingStar else colors.textTertiary,
                composer,
                432,
                0
            )
        }
        // These ends pair with the starts of the star loop, the star row and the name column in
        // reverse order. One extra or missing call would leave the composer's groups unbalanced
        // for the rest of the card.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Weight 1 gives this spacer all the width left over in the header row, which pushes the
        // date to the trailing edge.
        SpacerKt.Spacer(
            RowScope.`weight$default`(
                rowScope,
                Modifier.Companion,
                1.0f,
                false,
                2,
                null
            ),
            composer,
            0
        )
        val createdAt = review.getCreatedAt()
        // Keeps the conditional date inside its own group, whether createdAt is present or null.
        composer.startReplaceableGroup(-1475513663)
        if (createdAt != null) {
            // Shows at most the first ten characters of createdAt in 11 sp tertiary text. A
            // shorter string is shown whole, and a null date shows nothing.
            TextKt.`Text-4IGK_g`(
                createdAt.take(10),
                null,
                colors.textTertiary,
                TextUnitKt.getSp(11),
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
        }
        composer.endReplaceableGroup()
        // Closes the header row's node and its groups, again in reverse order of their starts.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-154915705)
        val comment = review.getComment()
        // A null, empty or whitespace-only comment adds neither the spacer nor the text, so the
        // card ends at the header row.
        if (comment != null && !comment.isBlank()) {
            SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(spacing)), composer, 6)
            // The comment uses 13 sp secondary text with a 19 sp line height, so each line of a
            // multi-line comment is 6 sp taller than the font size.
            TextKt.`Text-4IGK_g`(
                comment,
                null,
                colors.textSecondary,
                TextUnitKt.getSp(13),
                null,
                null,
                null,
                0L,
                null,
                null,
                TextUnitKt.getSp(19),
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
        }
        composer.endReplaceableGroup()
        // Closes the outer column's node and groups, balancing the starts made before the header
        // row was emitted.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeNodeHelpers.isRestartGroupEnd(composer)) {
            ComposerKt.traceEventEnd()
        }
    }

    companion object {
        /**
         * Shared 8 dp gap, used both between the avatar and the name column and above the comment;
         * changing it moves both.
         */
        val spacing = 8.0f
    }
}
