/*
 * Draws the body of a hotel card as a composable column lambda: a 180dp image header with overlay
 * badges, then a padded details column with the name and optional rating, price and location rows.
 * The class captures a Hotel and an AppColorScheme, and Compose invokes it with a ColumnScope, the
 * Composer and change flags. It emits layout nodes directly through the Composer instead of
 * calling Column, Box or Row. Each container follows the same steps: open a group, get a measure
 * policy, create or reuse a node, set the policy, locals and key hash, materialize the modifier,
 * emit children, then close the groups and node in reverse order. Optional sections sit in their
 * own replaceable groups, so the start and end calls stay balanced whether or not a section shows.
 */
package app.ui.hotel

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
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
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnitKt

import coil.compose.SingletonAsyncImageKt

import com.renroro.app.R
import com.renroro.app.data.model.Hotel
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import composehelpers.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Holds the hotel whose fields fill the card and the palette used for most text and icon colours.
 * Implementing Function3 with arity 3 lets an instance be passed wherever a column content lambda
 * taking scope, composer and flags is expected.
 */
class HotelCardContent2(
    val hotel: Hotel,
    val palette: AppColorScheme
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Runs on each composition or recomposition of the card body. The scope argument is never
     * read. intValue carries the change flags and is used only for the skip test and the trace
     * call.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // When the flags show nothing relevant changed and the composer allows skipping, the whole
        // body is skipped and the nodes emitted last time stay as they are.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are recorded only while tracing is active, and traceEventEnd at the
            // bottom closes this one under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1565678032, intValue, -1, "com.renroro.app.ui.screens.hotel.HotelCard.<anonymous> (HotelListScreen.kt:382)")
            }

            // Outer column holding the image header and the details
            composer.startReplaceableGroup(-483455358)
            // companion is the empty Modifier. Every modifier chain below starts from it, so each
            // child gets only the size, padding or alignment added to it.
            val companion = Modifier
            val arrangement = Arrangement
            val top = arrangement.top
            val companion1 = Alignment
            // The outer column's measure policy comes from a_2.n, given the Alignment companion,
            // the top arrangement and a group key. setPolicyAndLocals installs it on the node
            // below.
            val policy = a_2.n(companion1, top, composer, 0, -1323940314)
            // The composite key hash identifies this position in the composition. It is compared
            // with the remembered value below to decide whether the node's hash must be written
            // again.
            val companion2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val companion2a = ComposeUiNode
            val constructor = companion2a.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(companion)
            // A node can only be emitted when the composer has an Applier, so invalidApplier is
            // called before any node work if that check fails.
            var flag1 = composer.applier is Applier<*>
            if (!flag1) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()

            // On first composition a new layout node is created from the constructor. On
            // recomposition the existing node at this slot is reused, which keeps its state and
            // avoids rebuilding it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            val composer1 = Updater.`constructor-impl`(composer)
            val keyHashSetter = ComposeNodeHelpers.setPolicyAndLocals(companion2a, composer1, policy, composer1, currentCompositionLocalMap)
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged node skips the write.
            if (composer1.inserting || composer1.rememberedValue() != companion2) {
                ComposeNodeHelpers.setCompositeKeyHash(companion2, composer1, companion2, keyHashSetter)
            }

            // Materializes the column's modifier onto the node and opens the content group the
            // children are emitted into. The matching ends come after the details column.
            ComposeNodeHelpers.materializeAndStartGroup(0, materializer, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
            val instance = ColumnScopeInstance
            // The header modifier fills the width and fixes the height at 180dp, with a solid
            // background colour drawn beneath the image.
            val background = BackgroundKt.`background-bw27NRU$default`(
                SizeKt.`height-3ABfNKs`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), androidx.compose.ui.unit.Dp.`constructor-impl`(180f)),
                ColorKt.Color(4293980400L),
                null,
                2,
                null
            )

            // Image header box with the overlay badges
            composer.startReplaceableGroup(733328855)
            // The box's measure policy takes the Alignment companion and false. It is installed on
            // the header node the same way as the outer column's policy.
            val policy2 = ComposeNodeHelpers.boxMeasurePolicy(companion1, false, composer, 0, -1323940314)
            val companion3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val constructor1 = companion2a.Constructor
            val composer2 = LayoutKt.modifierMaterializerOf(background)
            flag1 = composer.applier is Applier<*>
            if (!flag1) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }

            val composer3 = Updater.`constructor-impl`(composer)
            val keyHashSetter1 = ComposeNodeHelpers.setPolicyAndLocals(companion2a, composer3, policy2, composer3, currentCompositionLocalMap2)
            if (composer3.inserting || composer3.rememberedValue() != companion3) {
                ComposeNodeHelpers.setCompositeKeyHash(companion3, composer3, companion3, keyHashSetter1)
            }

            ComposeNodeHelpers.materializeAndStartGroup(0, composer2, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
            val instance1 = BoxScopeInstance
            // hotel.image is the model Coil loads, and hotel.name doubles as the image's content
            // description.
            val model = hotel.image
            val name = hotel.name
            // The image fills the 180dp box and is cropped to it. It is clipped with 12dp on the
            // first two corner arguments and zero on the last two, so only the top corners are
            // rounded. The launcher foreground drawable is passed for both painter parameters.
            SingletonAsyncImageKt.`AsyncImage-ylYTKUw`(
                model,
                name,
                ClipKt.clip(
                    SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null),
                    RoundedCornerShapeKt.`RoundedCornerShape-a9UjIt4$default`(
                        androidx.compose.ui.unit.Dp.`constructor-impl`(12f),
                        androidx.compose.ui.unit.Dp.`constructor-impl`(12f),
                        0.0f,
                        0.0f,
                        12,
                        null
                    )
                ),
                null,
                PainterResources_androidKt.painterResource(R.drawable.ic_launcher_foreground, composer, 0),
                PainterResources_androidKt.painterResource(R.drawable.ic_launcher_foreground, composer, 0),
                null,
                null,
                null,
                null,
                ContentScale.Crop,
                0.0f,
                null,
                0,
                composer,
                294912,
                6,
                15304
            )

            // The type badge is pinned to the box's top-start corner with 8dp inset and 6dp
            // rounded corners, on the accent colour. It is drawn after the image so it sits on
            // top.
            val modifierA = instance1.align(companion, companion1.topStart)
            val padding = PaddingKt.`padding-3ABfNKs`(modifierA, androidx.compose.ui.unit.Dp.`constructor-impl`(8f))
            val roundedCornerShape = RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(androidx.compose.ui.unit.Dp.`constructor-impl`(6f))
            val accent = GradientColors.accent
            val lambda = HotelTypeLabelContent(hotel)
            // Wrapping the content in composableLambda with a fixed key lets Compose track and
            // recompose the badge content as its own scope.
            val composable2 = ComposableLambdaKt.composableLambda(composer, -253034695, true, lambda)

            SurfaceKt.`Surface-T9BRK9s`(
                padding,
                roundedCornerShape,
                accent,
                0L,
                0.0f,
                0.0f,
                null as BorderStroke?,
                composable2,
                composer,
                12583296,
                120
            )

            // This group wraps the star badge so the slot table has the same shape whether or not
            // the badge is shown.
            composer.startReplaceableGroup(1680948925)
            // The badge needs a non-null starRating whose toInt is above zero. toInt truncates, so
            // a value that truncates to 0 hides the badge just as null does.
            val flag3 = hotel.starRating != null && hotel.starRating.toInt() > 0
            if (flag3) {
                val modifierB = instance1.align(companion, companion1.topEnd)
                val padding2 = PaddingKt.`padding-3ABfNKs`(modifierB, androidx.compose.ui.unit.Dp.`constructor-impl`(8f))
                val roundedCornerShape2 = RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(androidx.compose.ui.unit.Dp.`constructor-impl`(6f))
                // The top-end badge's content comes from HotelCardContent(hotel) and is drawn on
                // AppColors.badgeBackground, mirroring the type badge's padding and shape.
                val lambda2 = HotelCardContent(hotel)
                val composable3 = ComposableLambdaKt.composableLambda(composer, -724549570, true, lambda2)
                SurfaceKt.`Surface-T9BRK9s`(padding2, roundedCornerShape2, AppColors.badgeBackground, 0L, 0.0f, 0.0f, null as BorderStroke?, composable3, composer, 12583296, 120)
            }


            composer.endReplaceableGroup()

            composer.startReplaceableGroup(2065867747)
            // When isFeatured is true, a third badge goes at bottom-start. Its content is the
            // shared BookingComposableLambdas.ConfirmFooterLambda, which is not built from this
            // hotel.
            if (hotel.isFeatured) {
                val modifierF = instance1.align(companion, companion1.bottomStart)
                val padding3 = PaddingKt.`padding-3ABfNKs`(modifierF, androidx.compose.ui.unit.Dp.`constructor-impl`(8f))
                val roundedCornerShape3 = RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(androidx.compose.ui.unit.Dp.`constructor-impl`(6f))
                val composable5 = BookingComposableLambdas.ConfirmFooterLambda
                SurfaceKt.`Surface-T9BRK9s`(
                    padding3,
                    roundedCornerShape3,
                    AppColors.badgeBackground,
                    0L,
                    0.0f,
                    0.0f,
                    null as BorderStroke?,
                    composable5,
                    composer,
                    12583296,
                    120
                )
            }

            composer.endReplaceableGroup()

            // Closes the image box in reverse of how it was opened: the content group, the node,
            // then the two outer groups. The details column below closes the same way.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Details column below the image
            val padding4 = PaddingKt.`padding-3ABfNKs`(companion, androidx.compose.ui.unit.Dp.`constructor-impl`(12f))
            // The details column uses the same column policy as the outer one, applied to a 12dp
            // padded modifier, so all text rows are inset from the card edges.
            composer.startReplaceableGroup(-483455358)
            val policy3 = a_2.n(companion1, arrangement.top, composer, 0, -1323940314)
            val companion4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val constructor2 = companion2a.Constructor
            val composer4 = LayoutKt.modifierMaterializerOf(padding4)
            flag1 = composer.applier is Applier<*>
            if (!flag1) {
                ComposablesKt.invalidApplier()
            }

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }

            val composer5 = Updater.`constructor-impl`(composer)
            val keyHashSetter2 = ComposeNodeHelpers.setPolicyAndLocals(companion2a, composer5, policy3, composer5, currentCompositionLocalMap3)
            if (composer5.inserting || composer5.rememberedValue() != companion4) {
                ComposeNodeHelpers.setCompositeKeyHash(companion4, composer5, companion4, keyHashSetter2)
            }

            ComposeNodeHelpers.materializeAndStartGroup(0, composer4, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)

            // The hotel name is passed with SemiBold 14sp type, an 18sp line height, a two-line
            // limit and ellipsis overflow, so long names are cut off instead of pushing the rows
            // below.
            TextKt.`Text--4IGK_g`(hotel.name,
            null as Modifier?,
            palette.textPrimary,
            TextUnitKt.getSp(14),
            null as FontStyle?,
            FontWeight.SemiBold,
            null as FontFamily?,
            0L,
            null as TextDecoration?,
            null as TextAlign?,
            TextUnitKt.getSp(18),
            TextOverflow.Ellipsis,
            false,
            2,
            0,
            null as Function1<TextLayoutResult, Unit>?,
            null as TextStyle?,
            composer,
            199680,
            3126,
            119762)

            // Spacer below the name; also opens the rating group closed after the rating row
            kf.v(4f, companion, composer, 6, 1680951276)

            // The rating row needs a non-null avgRating above 0.0. A null or 0.0 rating skips the
            // row and its trailing spacer, but 0.5 still shows it.
            val flag4 = hotel.avgRating != null && hotel.avgRating > 0.0
            if (flag4) {
                val center = companion1.centerVertically
                // Opens the rating row's group. Its policy comes from a_2.k with the arrangement
                // and vertical centring, so stars and text share a centre line.
                composer.startReplaceableGroup(693286680)
                val arrangement2 = arrangement
                val policy4 = a_2.k(arrangement2, center, composer, 48, -1323940314)
                val companion5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
                val constructor5 = companion2a.Constructor
                val composer7 = LayoutKt.modifierMaterializerOf(companion)
                flag1 = composer.applier is Applier<*>
                if (!flag1) {
                    ComposablesKt.invalidApplier()
                }

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor5)
                } else {
                    composer.useNode()
                }

                val composer8 = Updater.`constructor-impl`(composer)
                val keyHashSetter4 = ComposeNodeHelpers.setPolicyAndLocals(companion2a, composer8, policy4, composer8, currentCompositionLocalMap5)
                if (composer8.inserting || composer8.rememberedValue() != companion5) {
                    ComposeNodeHelpers.setCompositeKeyHash(companion5, composer8, companion5, keyHashSetter4)
                }

                ComposeNodeHelpers.materializeAndStartGroup(0, composer7, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
                val instance4 = RowScopeInstance
                // The star loop has its own replaceable group, closed right after the loop and
                // before the spacer and texts.
                composer.startReplaceableGroup(111803813)
                // Five stars, filled up to the whole part of the average rating
                var i = 0
                // Always emits exactly five icons. i runs from 0 to 4, and the break stops the
                // loop once i reaches 5.
                while (true) {
                    if (i < 5) {
                        // A star is filled while its index is below the truncated average. For
                        // 3.7, toInt is 3, so indices 0 to 2 are filled and 3 and 4 are outlined.
                        // For 4.9, four stars are filled, since there is no rounding up.
                        val filledStar = if (i < hotel.avgRating.toInt()) {
                            Icons.Filled.Star
                        } else {
                            Icons.Filled.StarBorder
                        }
                        val modifierC = SizeKt.`size-3ABfNKs`(Modifier, androidx.compose.ui.unit.Dp.`constructor-impl`(14f))
                        // Colour uses the same test as the icon choice, so filled stars get
                        // AppColors.starColor and outlined ones the tertiary text colour.
                        val colorValue = if (i < hotel.avgRating.toInt()) {
                            AppColors.starColor
                        } else {
                            palette.textTertiary
                        }
                        IconKt.`Icon-ww6aTOc`(filledStar, null as String?, modifierC, colorValue, composer, 432, 0)
                        i++
                    } else {
                        break
                    }
                }

                composer.endReplaceableGroup()
                val width = SizeKt.`width-3ABfNKs`(companion, androidx.compose.ui.unit.Dp.`constructor-impl`(4f))
                SpacerKt.Spacer(width, composer, 6)
                // The rating goes into a one-element argument array and is handed to a_2.s with
                // the "%.1f" pattern. The result is shown in secondary colour at 12sp.
                val valueArgs = arrayOf<Any?>(hotel.avgRating)
                val ratingStr = a_2.s(valueArgs, 1, "%.1f", "format(...)")
                TextKt.`Text--4IGK_g`(ratingStr,
                null as Modifier?,
                palette.textSecondary,
                TextUnitKt.getSp(12),
                null as FontStyle?,
                FontWeight.Medium,
                null as FontFamily?,
                0L,
                null as TextDecoration?,
                null as TextAlign?,
                0L,
                0,
                false,
                0,
                0,
                null as Function1<TextLayoutResult, Unit>?,
                null as TextStyle?,
                composer,
                199680,
                0,
                131026)

                // The review count is passed between " (" and ")" to ComposeNodeHelpers.concat,
                // and the result is shown smaller, in the tertiary colour, after the rating text.
                val text = ComposeNodeHelpers.concat(
                    " (",
                    hotel.totalReviews,
                    ")"
                )
                TextKt.`Text--4IGK_g`(
                    text,
                    null as Modifier?,
                    palette.textTertiary,
                    TextUnitKt.getSp(11),
                    null as FontStyle?,
                    null as FontWeight?,
                    null as FontFamily?,
                    0L,
                    null as TextDecoration?,
                    null as TextAlign?,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null as Function1<TextLayoutResult, Unit>?,
                    null as TextStyle?,
                    composer,
                    3072,
                    0,
                    131058)

                // Closes the rating row: its content group, the node, then its two outer groups,
                // in the same order as the header box.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // A 4dp gap after the row, emitted only when the row is shown, so a hidden rating
                // leaves just the spacer after the name.
                val spacerModifier = SizeKt.`height-3ABfNKs`(companion, androidx.compose.ui.unit.Dp.`constructor-impl`(4f))
                SpacerKt.Spacer(spacerModifier, composer, 6)
            }

            // Ends the rating group started by the spacer call under the name. It sits outside the
            // if so the group closes whether or not the row was emitted.
            composer.endReplaceableGroup()

            // The price row has its own group for the same reason as the rating section: a
            // consistent slot-table shape whether or not minPrice is present.
            composer.startReplaceableGroup(1680952538)
            // The row is shown only when minPrice is non-null, but the text shown is
            // hotel.formattedMinPrice, a separate property.
            if (hotel.minPrice != null) {
                val center2 = companion1.centerVertically
                composer.startReplaceableGroup(693286680)
                val arrangement3 = arrangement
                val companion6 = companion
                val policy5 = a_2.k(arrangement3, center2, composer, 48, -1323940314)
                val companion7 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap6 = composer.currentCompositionLocalMap
                val constructor7 = companion2a.Constructor
                val composer10 = LayoutKt.modifierMaterializerOf(companion6)
                flag1 = composer.applier is Applier<*>
                if (!flag1) {
                    ComposablesKt.invalidApplier()
                }

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor7)
                } else {
                    composer.useNode()
                }

                val composer11 = Updater.`constructor-impl`(composer)
                val keyHashSetter6 = ComposeNodeHelpers.setPolicyAndLocals(companion2a, composer11, policy5, composer11, currentCompositionLocalMap6)
                if (composer11.inserting || composer11.rememberedValue() != companion7) {
                    ComposeNodeHelpers.setCompositeKeyHash(companion7, composer11, companion7, keyHashSetter6)
                }

                ComposeNodeHelpers.materializeAndStartGroup(0, composer10, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
                val instance7 = RowScopeInstance
                // The fixed "From " prefix is small and in the tertiary colour. Its trailing space
                // separates it from the price, since the row adds no spacer here.
                TextKt.`Text--4IGK_g`("From ",
            null as Modifier?,
            palette.textTertiary,
            TextUnitKt.getSp(12),
            null as FontStyle?,
            null as FontWeight?,
            null as FontFamily?,
            0L,
            null as TextDecoration?,
            null as TextAlign?,
            0L,
            0,
            false,
            0,
            0,
            null as Function1<TextLayoutResult, Unit>?,
            null as TextStyle?,
            composer,
            3078,
            0,
            131058)

                val formattedPrice = hotel.formattedMinPrice
                // The price stands out from its plain prefix and suffix with bold 16sp text in
                // GradientColors.accent, the colour of the type badge.
                TextKt.`Text--4IGK_g`(
                    formattedPrice,
                    null as Modifier?,
                    GradientColors.accent,
                    TextUnitKt.getSp(16),
                    null as FontStyle?,
                    FontWeight.Bold,
                    null as FontFamily?,
                    0L,
                    null as TextDecoration?,
                    null as TextAlign?,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null as Function1<TextLayoutResult, Unit>?,
                    null as TextStyle?,
                    composer,
                    200064,
                    0,
                    131026)

                // The "/night" suffix matches the prefix style and follows the price directly with
                // no space.
                TextKt.`Text--4IGK_g`("/night",
                null as Modifier?,
                palette.textTertiary,
                TextUnitKt.getSp(12),
                null as FontStyle?,
                null as FontWeight?,
                null as FontFamily?,
                0L,
                null as TextDecoration?,
                null as TextAlign?,
                0L,
                0,
                false,
                0,
                0,
                null as Function1<TextLayoutResult, Unit>?,
                null as TextStyle?,
                composer,
                3078,
                0,
                131058)

                // Closes the price row's groups and node in the standard order, then adds the same
                // 4dp gap used after the rating row.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                val spacerModifier2 = SizeKt.`height-3ABfNKs`(companion, androidx.compose.ui.unit.Dp.`constructor-impl`(4f))
                SpacerKt.Spacer(spacerModifier2, composer, 6)
            }
            composer.endReplaceableGroup()

            // The location section's group ends after the row, just before the details column
            // starts closing.
            composer.startReplaceableGroup(2065871062)
            // The row is keyed on district alone. area may be null, but a non-null district always
            // leaves at least one entry in the joined text.
            if (hotel.district != null) {
                val center3 = companion1.centerVertically
                composer.startReplaceableGroup(693286680)
                val arrangement5 = arrangement
                val companion8 = companion
                val policy6 = a_2.k(arrangement5, center3, composer, 48, -1323940314)
                val companion9 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap8 = composer.currentCompositionLocalMap
                val constructor11 = companion2a.Constructor
                val composer13 = LayoutKt.modifierMaterializerOf(companion8)
                flag1 = composer.applier is Applier<*>
                if (!flag1) {
                    ComposablesKt.invalidApplier()
                }

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor11)
                } else {
                    composer.useNode()
                }

                val composer14 = Updater.`constructor-impl`(composer)
                val keyHashSetter8 = ComposeNodeHelpers.setPolicyAndLocals(companion2a, composer14, policy6, composer14, currentCompositionLocalMap8)
                if (composer14.inserting || composer14.rememberedValue() != companion9) {
                    ComposeNodeHelpers.setCompositeKeyHash(companion9, composer14, companion9, keyHashSetter8)
                }

                ComposeNodeHelpers.materializeAndStartGroup(0, composer13, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
                val instance10 = RowScopeInstance
                // A 13dp location icon in the tertiary colour leads the row, followed by a 3dp gap
                // before the text.
                IconKt.`Icon-ww6aTOc`(
                    Icons.Filled.LocationOn,
                    null as String?,
                    SizeKt.`size-3ABfNKs`(companion8, androidx.compose.ui.unit.Dp.`constructor-impl`(13f)),
                    palette.textTertiary,
                    composer,
                    432,
                    0)

                val widthSpacer = SizeKt.`width-3ABfNKs`(companion, androidx.compose.ui.unit.Dp.`constructor-impl`(3f))
                SpacerKt.Spacer(widthSpacer, composer, 6)

                // Null entries are dropped before joining. Area "Old Town" and district "Center"
                // give "Old Town, Center". With area null, the text is just "Center", with no
                // stray comma.
                val areaAndDistrict = listOfNotNull(hotel.area, hotel.district)
                val separator = ", "
                val locationText = areaAndDistrict.joinToString(separator)
                val color8 = palette.textTertiary
                val sp = TextUnitKt.getSp(11)
                val ellipsis = TextOverflow.Ellipsis
                // The location text is limited to one line with ellipsis at 11sp, so long area and
                // district names stay on a single line.
                TextKt.`Text--4IGK_g`(
                    locationText,
                    null as Modifier?,
                    color8,
                    sp,
                    null as FontStyle?,
                    null as FontWeight?,
                    null as FontFamily?,
                    0L,
                    null as TextDecoration?,
                    null as TextAlign?,
                    0L,
                    ellipsis,
                    false,
                    1,
                    0,
                    null as Function1<TextLayoutResult, Unit>?,
                    null as TextStyle?,
                    composer,
                    3072,
                    3120,
                    120818
                )
                // Closes the row's groups and node
                a_2.y(composer)
            }
            // Ends the location group opened before the district check, whether or not the row was
            // emitted.
            composer.endReplaceableGroup()
            // These four calls close the details column in the same order the image box was
            // closed.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // These four calls close the outer column. Every group and node opened since the top
            // of the method is now ended before the trace event closes.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Ends the trace section started at the top, under the same tracing check, so start
            // and end events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
