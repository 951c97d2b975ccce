/*
 * Draws the body of one auction card inside a Compose ColumnScope. An outer column holds a 130 dp
 * image area, then a details column with the title, the price and a row with the bid count and
 * time left. The image area shows auction.image through Coil's AsyncImage, or a tinted box with a
 * gavel icon when there is no image. Each layout node is built by hand in the same order: read the
 * composite key hash and the composition locals, create or reuse the node, set its measure policy
 * and key hash, then materialize its modifier. The opened groups and nodes stay open while
 * children are emitted and are closed together in the block of end calls at the bottom;
 * TimeLeftLabel supplies the content of the time-left badge.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material3.IconKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera.ui.paddingModifier
import app.ui.compose.ComposeLayoutHelpers
import app.ui.compose.ComposeNodeHelpers
import app.ui.compose.SpacerHelper
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import coil.compose.SingletonAsyncImageKt
import com.renroro.app.data.model.Auction
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Lambda

/**
 * Holds the auction to display and the palette that chooses the text colours and the image
 * background. invoke is the card content and is called with a ColumnScope, a Composer and a
 * changed-flags int.
 */
class AuctionCardContent(
    val auction: Auction,
    val palette: AppColorScheme
) : Lambda<Unit>(3), Function3 {
    override fun invoke(colScope: ColumnScope, composer: Composer, intValue: Int) {
        // When the changed bits show that no input changed and the composer allows skipping, the
        // earlier output is kept and nothing below runs. Otherwise the whole card is emitted
        // again.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {
            // The trace section opened here is closed by traceEventEnd at the end of the body, and
            // only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(1953273895, intValue, -1, "com.renroro.app.ui.screens.home.AuctionCard.<anonymous> (HomeScreen.kt:658)")
            }
            // Outer column: image (or placeholder) followed by the details column
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier.Companion
            val arrangement = Arrangement
            val top = arrangement.Top
            val alignment = Alignment.Companion
            // columnMeasurePolicy receives arrangement.Top, so the image area and the details
            // column stack from the top with no extra space between them.
            val policy = ComposeLayoutHelpers.columnMeasurePolicy(alignment, top, composer, 0, -1323940314)
            // The key hash and the locals are read before the node is emitted, because the node is
            // updated with both values just below.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val uiNode = ComposeUiNode.Companion
            val constructor = uiNode.Constructor
            val modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier)
            if (!((composer.applier is Applier<*>))) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new ComposeUiNode is created from the constructor. On
            // recomposition the node already at this position is reused, so the order of emitted
            // nodes must stay the same between passes.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val constructorSetterAndNewUpdater =
                Updater.constructor_impl<ComposeUiNode>(composer)
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicy(
                uiNode,
                constructorSetterAndNewUpdater,
                policy,
                constructorSetterAndNewUpdater,
                currentCompositionLocalMap
            )
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged node is not rewritten.
            if (constructorSetterAndNewUpdater.inserting ||
                constructorSetterAndNewUpdater.rememberedValue() != currentCompositeKeyHash
            ) {
                ComposeNodeHelpers.setCompositeKeyHash(
                    currentCompositeKeyHash,
                    constructorSetterAndNewUpdater,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            // Applies the column's modifier to the node. The column's children are emitted after
            // this call and before its endNode further down.
            ComposeNodeHelpers.materialize(
                0,
                modifierMaterializerOf,
                SkippableUpdater.box_impl(
                    SkippableUpdater.constructor_impl<ComposeUiNode>(
                        composer
                    )
                ),
                composer,
                2058660585
            )
            // Reads the image once for the test. Null and an empty string both count as no image
            // and take the placeholder branch.
            val image = this.auction.image
            if (image == null || image.length == 0) {
                // Placeholder box with a gavel icon when the auction has no image
                composer.startReplaceableGroup(1849513785)
                // Uses the same 130 dp height as the loaded image, so the card keeps one size with
                // or without an image. The background is the accent colour at 8% alpha.
                val modifierBackground =
                    modifier.fillMaxWidth().height(130.dp)
                        .background(AppColors.accent.copy(alpha = 0.08f))
                val center2 = alignment.Center
                composer.startReplaceableGroup(733328855)
                // The box centres its single child, the icon. Passing false means the box does not
                // pass its minimum constraints on to that child.
                val policy2 = BoxKt.rememberBoxMeasurePolicy(center2, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val constructor2 = uiNode.Constructor
                val modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(modifierBackground)
                if (!((composer.applier is Applier<*>))) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val constructorSetterAndNewUpdater2 =
                    Updater.constructor_impl<ComposeUiNode>(composer)
                val setCompositeKeyHash2 = ComposeNodeHelpers.setMeasurePolicy(
                    uiNode,
                    constructorSetterAndNewUpdater2,
                    policy2,
                    constructorSetterAndNewUpdater2,
                    currentCompositionLocalMap2
                )
                if (constructorSetterAndNewUpdater2.inserting ||
                    constructorSetterAndNewUpdater2.rememberedValue() != currentCompositeKeyHash2
                ) {
                    ComposeNodeHelpers.setCompositeKeyHash(
                        currentCompositeKeyHash2,
                        constructorSetterAndNewUpdater2,
                        currentCompositeKeyHash2,
                        setCompositeKeyHash2
                    )
                }
                ComposeNodeHelpers.materialize(
                    0,
                    modifierMaterializerOf2,
                    SkippableUpdater.box_impl(
                        SkippableUpdater.constructor_impl<ComposeUiNode>(
                            composer
                        )
                    ),
                    composer,
                    2058660585
                )
                // A 36 dp gavel tinted with the accent colour. It has a null content description,
                // so accessibility services announce nothing for it.
                IconKt.Icon_ww6aTOc(
                    Icons.Filled.Gavel,
                    null as String?,
                    modifier.size(36.dp),
                    AppColors.accent,
                    composer,
                    432,
                    0
                )
                // Closes the box node and the groups opened in this branch, so this branch leaves
                // the composer at the same depth as the image branch.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                // Each branch has its own group key, so switching between image and placeholder
                // replaces the content instead of reusing the other branch's nodes.
                composer.startReplaceableGroup(1849513349)
                // Coil loads auction.image and uses the title as its content description.
                // ContentScale.Fit keeps the whole picture visible inside the 130 dp area, and the
                // colour behind it depends on palette.isDark.
                SingletonAsyncImageKt.AsyncImage_3HmZ8SU(
                    this.auction.image,
                    this.auction.title,
                    modifier.fillMaxWidth().height(130.dp)
                        .background(Color(if (this.palette.isDark) 4280624448 else 4294506746)),
                    null,
                    null,
                    null,
                    ContentScale.Fit,
                    0.0f,
                    null,
                    0,
                    composer,
                    1572864,
                    952
                )
                composer.endReplaceableGroup()
            }
            // Details column: title, price and the bids / time-left row
            val paddedModifier = paddingModifier(10, modifier, composer, -483455358)
            val policy3 = ComposeLayoutHelpers.columnMeasurePolicy(
                alignment,
                arrangement.Top,
                composer,
                0,
                -1323940314
            )
            val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val constructor3 = uiNode.Constructor
            val modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(paddedModifier)
            if (!((composer.applier is Applier<*>))) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val constructorSetterAndNewUpdater3 =
                Updater.constructor_impl<ComposeUiNode>(composer)
            val setCompositeKeyHash3 = ComposeNodeHelpers.setMeasurePolicy(
                uiNode,
                constructorSetterAndNewUpdater3,
                policy3,
                constructorSetterAndNewUpdater3,
                currentCompositionLocalMap3
            )
            if (constructorSetterAndNewUpdater3.inserting ||
                constructorSetterAndNewUpdater3.rememberedValue() != currentCompositeKeyHash3
            ) {
                ComposeNodeHelpers.setCompositeKeyHash(
                    currentCompositeKeyHash3,
                    constructorSetterAndNewUpdater3,
                    currentCompositeKeyHash3,
                    setCompositeKeyHash3
                )
            }
            ComposeNodeHelpers.materialize(
                0,
                modifierMaterializerOf3,
                SkippableUpdater.box_impl(
                    SkippableUpdater.constructor_impl<ComposeUiNode>(
                        composer
                    )
                ),
                composer,
                2058660585
            )
            // Shows the title in palette.textPrimary, semi-bold at 13 sp with a 17 sp line height.
            // It is cut to at most 2 lines and ends with an ellipsis.
            TextKt.Text__4IGK_g(
                this.auction.title,
                null,
                this.palette.textPrimary,
                13.sp,
                null,
                FontWeight.SemiBold,
                null,
                0L,
                null,
                null,
                17.sp,
                TextOverflow.Ellipsis,
                false,
                2,
                0,
                null,
                null,
                composer,
                199680,
                3126,
                119762
            )
            SpacerHelper.verticalSpace(4.0f, modifier, composer, 6)
            // Show the current bid when there is one, otherwise the starting price
            val formatArgs = arrayOfNulls<Any>(1)
            var currentBid = this.auction.currentBid
            // The current bid is shown only when it is above zero; zero or a negative value falls
            // back to startingPrice. Example: currentBid 0 and startingPrice 250 gives 250.0.
            if ((if ((currentBid.toDouble() > 0.0)) currentBid else null) != null) {
                currentBid = this.auction.currentBid
            } else {
                currentBid = this.auction.startingPrice
            }
            formatArgs[0] = currentBid.toDouble()
            // The pattern B$%.2f adds the literal prefix and two decimals. Example: 250.0 becomes
            // B$250.00 and 12.5 becomes B$12.50.
            val format = ComposeLayoutHelpers.format(formatArgs, 1, "B$%.2f", "format(...)")
            TextKt.Text__4IGK_g(
                format,
                null,
                AppColors.accent,
                15.sp,
                null,
                FontWeight.Bold,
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
            SpacerKt.Spacer(modifier.height(2.dp), composer, 6)
            val centerVertically = alignment.CenterVertically
            // The row spaces its children with spacedBy(6) and centres them vertically, so the bid
            // count and the badge sit on one line.
            val policy4 = RowKt.rowMeasurePolicy(
                ComposeLayoutHelpers.spacedBy(
                    6,
                    arrangement,
                    composer,
                    693286680
                ),
                centerVertically,
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
            val constructor4 = uiNode.Constructor
            var modifierMaterializerOf4 = LayoutKt.modifierMaterializerOf(modifier)
            if (!((composer.applier is Applier<*>))) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor4)
            } else {
                composer.useNode()
            }
            val constructorSetterAndNewUpdater4 =
                Updater.constructor_impl<ComposeUiNode>(composer)
            val setCompositeKeyHash4 = ComposeNodeHelpers.setMeasurePolicy(
                uiNode,
                constructorSetterAndNewUpdater4,
                policy4,
                constructorSetterAndNewUpdater4,
                currentCompositionLocalMap4
            )
            if (constructorSetterAndNewUpdater4.inserting ||
                constructorSetterAndNewUpdater4.rememberedValue() != currentCompositeKeyHash4
            ) {
                ComposeNodeHelpers.setCompositeKeyHash(
                    currentCompositeKeyHash4,
                    constructorSetterAndNewUpdater4,
                    currentCompositeKeyHash4,
                    setCompositeKeyHash4
                )
            }
            ComposeNodeHelpers.materialize(
                0,
                modifierMaterializerOf4,
                SkippableUpdater.box_impl(
                    SkippableUpdater.constructor_impl<ComposeUiNode>(
                        composer
                    )
                ),
                composer,
                2058660585
            )
            // Joins the bid count with " bids", so 3 becomes "3 bids". It uses the tertiary text
            // colour at 11 sp.
            TextKt.Text__4IGK_g(
                SpacerHelper.concat(this.auction.bidCount, " bids"),
                null,
                this.palette.textTertiary,
                11.sp,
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
            // This group wraps the optional badge. Because of it, whether the badge is shown can
            // change between passes without shifting the groups around it.
            composer.startReplaceableGroup(-841674241)
            val endTime = this.auction.endTime
            // A null or empty endTime leaves out the badge and skips all parsing.
            if (endTime != null && endTime.length != 0) {
                // Time left until the end; an unparsable end time shows no label
                var str: String? = null
                try {
                    // endTime must be an ISO date-time that includes an offset or a zone. Without
                    // one, parse throws, the catch below swallows the error and str stays null.
                    val zonedDateTimeParsedResult = ZonedDateTime.parse(
                        this.auction.endTime,
                        DateTimeFormatter.ISO_DATE_TIME
                    )
                    // The duration runs from now to the end time, so it turns negative once the
                    // end has passed.
                    val now = ZonedDateTime.now()
                    val duration = Duration.between(
                        now,
                        zonedDateTimeParsedResult
                    )
                    if (duration.isNegative) {
                        str = "Ended"
                    } else {
                        // Example: 1 day 5 h 30 min gives "1d 5h", 3 h 20 min gives "3h 20m", and
                        // 45 min gives "45m". A duration of exactly zero is not negative and shows
                        // "0m".
                        val days: Long = duration.toDays()
                        val hours = duration.toHours() % 24
                        if (days > 0) {
                            str =
                                "${days}d ${hours}h"
                        } else if (hours > 0) {
                            str =
                                "${hours}h ${duration.toMinutes() % 60}m"
                        } else {
                            str =
                                "${duration.toMinutes()}m"
                        }
                    }
                } catch (_: Exception) {
                }
                if (str != null) {
                    // The badge is a Surface with 4 dp rounded corners, tinted with the label's
                    // text colour at 12% alpha. Its content is TimeLeftLabel wrapped by
                    // composableLambda under the same key that TimeLeftLabel uses for its trace
                    // event.
                    SurfaceKt.Surface_T9BRK9s(
                        null,
                        RoundedCornerShape(4.dp),
                        Color(4293870660).copy(alpha = 0.12f),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        composableLambda(
                            composer,
                            981487752,
                            true,
                            TimeLeftLabel(str)
                        ),
                        composer,
                        12583296,
                        121
                    )
                }
            }
            // Closes the badge group, the row, the details column and finally the outer column's
            // node. Removing or reordering any of these calls breaks the group structure that the
            // next composition expects.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
