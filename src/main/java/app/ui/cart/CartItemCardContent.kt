/*
 * Draws the body of one cart item card. An outer row holds an 80 dp cropped product image and a
 * weighted column. The column holds the name, optional variant and shop lines, a row with the
 * price and quantity controls, and a full-width row with the line total and a delete button. Each
 * layout node is emitted by hand through the Composer in a fixed order: open a replaceable group,
 * get a measure policy, create or reuse the node, update it, materialize its modifier, emit its
 * children, then close nodes and groups in reverse order. Quantity taps go through remembered
 * CartItemAction instances that call onQuantityChange with the new quantity. onDelete goes
 * straight to the delete button.
 */
package app.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import coil.compose.SingletonAsyncImageKt

import com.renroro.app.data.model.CartItem
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import helpers.ComposeNodeHelpers
import theme.AppColorScheme
import app.ui.theme.AppColors

/**
 * Holds the item and both callbacks and acts as a composable lambda over a ColumnScope, the
 * Composer and the change flags, so each invocation rebuilds the card from the item fields as they
 * are at that moment.
 */
class CartItemCardContent(
    val item: CartItem,
    val onQuantityChange: (Any?) -> Unit,
    val onDelete: () -> Unit
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The three untyped arguments are cast before any group is opened, so passing anything other
     * than a ColumnScope, a Composer and a Number fails with ClassCastException before anything is
     * emitted.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        val intValue = (changedArg as Number).toInt()
        // When the change flags match this pattern and the composer is skipping, the previous card
        // is kept and none of the body below runs, including the reads of item fields.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is paired: this traceEventStart is matched by the traceEventEnd at the end
            // of the else branch, so any early exit between them would leave the trace open.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1404771016, intValue, -1,
                    "com.renroro.app.ui.screens.cart.CartItemCard.<anonymous> (CartScreen.kt:130)"
                )
            }
            val companion = Modifier
            val padding = 12f
            // 12 dp of padding around the whole outer row; the same padding value is passed again
            // to a_2.w after the image, so changing it here changes both places.
            val modifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(padding))
            val onDeleteAction = onDelete
            // Opens the outer row's group; its matching end comes in the last closing sequence,
            // after the column and all inner rows are closed.
            composer.startReplaceableGroup(693286680)
            val arrangement = Arrangement
            val start = arrangement.Start
            val companion1 = Alignment
            val policy = androidx.compose.foundation.text.modifiers.a_2.l(companion1, start, composer, 0, -1323940314)
            // The composite key hash and the current composition locals are read before the node
            // exists, so that updateNode and updateCompositeKeyHash can write them into it below.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val companion2 = ComposeUiNode
            val constructor = companion2.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            // Checks that this composer drives an Applier before emitting a node; otherwise
            // invalidApplier is called.
            if (composer.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            // On first composition (inserting) a new layout node is built from the constructor; on
            // recomposition the existing node is reused. Either way the startReusableNode must
            // later be met by an endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Updater wraps the same composer so that properties are set on the node just created
            // or reused.
            val composer1 = Updater.constructor_impl(composer)
            val setMeasurePolicy = ComposeNodeHelpers.updateNode(companion2, composer1, policy, composer1, currentCompositionLocalMap)
            // The key hash is written only on insertion or when the remembered value differs, so a
            // recomposition with an unchanged hash does no extra write.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setMeasurePolicy)
            }
            // Applies the materialized padding modifier to the node; everything emitted from here
            // until the matching endNode becomes a child of the outer row.
            ComposeNodeHelpers.materialize(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val instance = RowScopeInstance
            val image = item.image
            val name = item.name
            val modifier1 = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(80))
            val spacing = 8f
            // Loads item.image asynchronously with item.name as the content description, in an 80
            // dp square with Crop scaling, so images of any aspect ratio fill the same square.
            SingletonAsyncImageKt.AsyncImage_3HmZ8SU(
                image, name, kf.e(spacing, modifier1), null, null, null,
                ContentScale.Crop, 0.0F, null, 0, composer, 1572864, 952
            )
            androidx.compose.foundation.text.modifiers.a_2.w(padding, companion, composer, 6)
            // Weight 1 gives the text column all the width left after the image and the gap, so
            // long text stays inside the card instead of widening the row.
            val modifier2 = RowScope.`weight$default`(instance, companion, 1.0F, false, 2, null)
            // Opens the column's group. The column holds the name, the optional variant and shop
            // lines, the price and quantity row, and the total row.
            composer.startReplaceableGroup(-483455358)
            val policy1 = androidx.compose.foundation.text.modifiers.a_2.n(companion1, arrangement.Top, composer, 0, -1323940314)
            val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val constructor1 = companion2.Constructor
            val materializer1 = LayoutKt.modifierMaterializerOf(modifier2)
            if (composer.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setMeasurePolicy1 = ComposeNodeHelpers.updateNode(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                ComposeNodeHelpers.updateCompositeKeyHash(currentCompositeKeyHash1, composer2, currentCompositeKeyHash1, setMeasurePolicy1)
            }
            ComposeNodeHelpers.materialize(0, materializer1, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val instance1 = ColumnScopeInstance
            val name1 = item.name
            val ellipsis = TextOverflow.Ellipsis
            val companion3 = FontWeight
            val medium = companion3.Medium
            val sp = TextUnitKt.getSp(14)
            val composer4 = composer
            // Product name in medium weight at 14 sp, ellipsized on overflow.
            TextKt.Text__4IGK_g(
                name1, null, 0L, sp, null, medium, null, 0L, null, null, 0L, ellipsis, false, 2,
                0, null, null, composer4, 199680, 3120, 120790
            )
            // Each optional line gets its own replaceable group, opened whether or not the line is
            // shown, so the slot layout stays the same when variantName or shopName switches
            // between null and non-null.
            composer4.startReplaceableGroup(-1169729326)
            // The variant line appears only when variantName is non-null; variantValue is not
            // checked here.
            if (item.variantName != null) {
                val variantText = kf.n(item.variantName, ": ", item.variantValue)
                val sp1 = TextUnitKt.getSp(12)
                // The theme lookup sits in its own group. consume reads the AppColorScheme from
                // LocalAppColors, so this text recomposes when that local is provided with a new
                // scheme.
                composer4.startReplaceableGroup(656552671)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        656552671, 6, -1,
                        "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)"
                    )
                }
                // The cast fails if LocalAppColors holds anything other than an AppColorScheme.
                val colors = composer4.consume(AppColors.LocalAppColors) as AppColorScheme
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer4.endReplaceableGroup()
                TextKt.Text__4IGK_g(
                    variantText, null, colors.textSecondary, sp1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer4, 3072, 0, 131058
                )
            }
            composer4.endReplaceableGroup()
            composer4.startReplaceableGroup(-1169729032)
            // Shop line at 11 sp in the tertiary text color, shown only when shopName is non-null;
            // it uses the same lookup pattern as the variant line.
            if (item.shopName != null) {
                val shopName = item.shopName
                val sp1 = TextUnitKt.getSp(11)
                composer4.startReplaceableGroup(656552671)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        656552671, 6, -1,
                        "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)"
                    )
                }
                val colors = composer4.consume(AppColors.LocalAppColors) as AppColorScheme
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer4.endReplaceableGroup()
                TextKt.Text__4IGK_g(
                    shopName, null, colors.textTertiary, sp1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer4, 3072, 0, 131058
                )
            }
            composer4.endReplaceableGroup()
            // 8 dp vertical gap between the text lines and the price row.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(spacing)), composer4, 6)
            val centerVertically = companion1.CenterVertically
            // Opens the price row, centred vertically. It is a child of the column and holds the
            // price, a weighted spacer and the nested quantity row.
            composer4.startReplaceableGroup(693286680)
            val policy2 = androidx.compose.foundation.text.modifiers.a_2.k(arrangement, centerVertically, composer4, 48, -1323940314)
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0)
            val currentCompositionLocalMap2 = composer4.currentCompositionLocalMap
            val constructor2 = companion2.Constructor
            val materializer2 = LayoutKt.modifierMaterializerOf(companion)
            if (composer4.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer4.startReusableNode()
            if (composer4.inserting) {
                composer4.createNode(constructor2)
            } else {
                composer4.useNode()
            }
            val composer5 = Updater.constructor_impl(composer4)
            val setMeasurePolicy2 = ComposeNodeHelpers.updateNode(companion2, composer5, policy2, composer5, currentCompositionLocalMap2)
            if (composer5.inserting || composer5.rememberedValue() != currentCompositeKeyHash2) {
                ComposeNodeHelpers.updateCompositeKeyHash(currentCompositeKeyHash2, composer5, currentCompositeKeyHash2, setMeasurePolicy2)
            }
            ComposeNodeHelpers.materialize(0, materializer2, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer4)), composer4, 2058660585)
            val formattedPrice = item.formattedPrice
            val bold = companion3.Bold
            // Price in bold at 15 sp. AppColors.priceColor is read directly rather than through
            // LocalAppColors, so it does not follow a scheme provided through that local.
            TextKt.Text__4IGK_g(
                formattedPrice, null, AppColors.priceColor, TextUnitKt.getSp(15), null, bold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer4, 200064, 0, 131026
            )
            // This spacer takes all leftover width, which pushes the quantity controls to the end
            // of the price row.
            SpacerKt.Spacer(RowScope.`weight$default`(instance, companion, 1.0F, false, 2, null), composer4, 0)
            val centerVertically1 = companion1.CenterVertically
            // Opens the nested row for the decrease button, the quantity and the increase button,
            // centred vertically.
            composer4.startReplaceableGroup(693286680)
            val policy3 = androidx.compose.foundation.text.modifiers.a_2.k(arrangement, centerVertically1, composer4, 48, -1323940314)
            val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0)
            val currentCompositionLocalMap3 = composer4.currentCompositionLocalMap
            val constructor3 = companion2.Constructor
            val materializer3 = LayoutKt.modifierMaterializerOf(companion)
            if (composer4.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer4.startReusableNode()
            if (composer4.inserting) {
                composer4.createNode(constructor3)
            } else {
                composer4.useNode()
            }
            val composer6 = Updater.constructor_impl(composer4)
            val setMeasurePolicy3 = ComposeNodeHelpers.updateNode(companion2, composer6, policy3, composer6, currentCompositionLocalMap3)
            if (composer6.inserting || composer6.rememberedValue() != currentCompositeKeyHash3) {
                ComposeNodeHelpers.updateCompositeKeyHash(currentCompositeKeyHash3, composer6, currentCompositeKeyHash3, setMeasurePolicy3)
            }
            ComposeNodeHelpers.materialize(0, materializer3, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer4)), composer4, 2058660585)
            composer4.startReplaceableGroup(-418577884)
            // Remember pattern: a new CartItemAction is built only when item or onQuantityChange
            // has changed, or when nothing is remembered yet. Otherwise the stored instance is
            // reused, so IconButton gets the same onClick object across recompositions.
            val changed = composer4.changed(item)
            val onQuantityChangeCallback = onQuantityChange
            val decreaseChanged = changed or composer4.changedInstance(onQuantityChangeCallback)
            var decreaseValue = composer4.rememberedValue()
            if (decreaseChanged || decreaseValue == Composer.Empty) {
                // The two-argument constructor gives mode 0. With quantity 3 a tap calls
                // onQuantityChange(2); with quantity 1 a tap calls nothing, so this button never
                // takes the quantity below 1.
                decreaseValue = CartItemAction(item, onQuantityChangeCallback)
                composer4.updateRememberedValue(decreaseValue)
            }
            val decreaseAction = decreaseValue as () -> Unit
            composer4.endReplaceableGroup()
            val iconSize = 28f
            IconButtonKt.IconButton(
                decreaseAction, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(iconSize)), false, null, null,
                CartIcons.decreaseIcon, composer4, 196656, 28
            )
            // Current quantity as text, with 8 dp of horizontal padding separating it from both
            // buttons.
            val quantityText = item.quantity.toString()
            val modifier3 = PaddingKt.`padding_VpY3zN4$default`(companion, Dp.constructor_impl(spacing), 0.0F, 2, null)
            val medium1 = companion3.Medium
            val composer7 = composer4
            TextKt.Text__4IGK_g(
                quantityText, modifier3, 0L, 0L, null, medium1, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer7, 196656, 0, 131036
            )
            composer7.startReplaceableGroup(-418577234)
            // Same remember pattern as the decrease action, in its own group and slot. The two
            // changed checks are in the other order here, but both are always evaluated, because
            // Boolean or does not short-circuit.
            val increaseChanged = composer7.changedInstance(onQuantityChangeCallback) or composer7.changed(item)
            var increaseValue = composer7.rememberedValue()
            if (increaseChanged || increaseValue == Composer.Empty) {
                // Mode 1 always calls onQuantityChange with quantity plus one: quantity 3 gives 4.
                increaseValue = CartItemAction(onQuantityChangeCallback, item, 1)
                composer7.updateRememberedValue(increaseValue)
            }
            val increaseAction = increaseValue as () -> Unit
            composer7.endReplaceableGroup()
            // Increase is enabled for digital items, or while quantity is below stockQuantity.
            // With quantity 5 and stock 5 on a physical item it is disabled; with quantity 4 one
            // more tap reaches 5.
            IconButtonKt.IconButton(
                increaseAction, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(iconSize)),
                item.isDigital || item.quantity < item.stockQuantity, null, null, CartIcons.increaseIcon, composer7, 196656, 24
            )
            // Closes the quantity row and then the price row (one endNode each), together with
            // their groups, in reverse order of opening. The column stays open because the total
            // row below is also its child. Changing the count or order of these calls breaks the
            // group structure.
            composer7.endReplaceableGroup()
            composer7.endNode()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            composer7.endNode()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            // Full-width row with SpaceBetween arrangement, which puts the total text at the start
            // and the delete button at the end.
            val modifier4 = SizeKt.`fillMaxWidth$default`(companion, 0.0F, 1, null)
            val spaceBetween = arrangement.SpaceBetween
            val centerVertically2 = companion1.CenterVertically
            composer7.startReplaceableGroup(693286680)
            val policy4 = RowKt.rowMeasurePolicy(spaceBetween, centerVertically2, composer7, 54)
            composer7.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer7, 0)
            val currentCompositionLocalMap4 = composer7.currentCompositionLocalMap
            val constructor4 = companion2.Constructor
            val materializer4 = LayoutKt.modifierMaterializerOf(modifier4)
            if (composer7.applier !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer7.startReusableNode()
            if (composer7.inserting) {
                composer7.createNode(constructor4)
            } else {
                composer7.useNode()
            }
            val composer9 = Updater.constructor_impl(composer7)
            val setMeasurePolicy4 = ComposeNodeHelpers.updateNode(companion2, composer9, policy4, composer9, currentCompositionLocalMap4)
            if (composer9.inserting || composer9.rememberedValue() != currentCompositeKeyHash4) {
                ComposeNodeHelpers.updateCompositeKeyHash(currentCompositeKeyHash4, composer9, currentCompositeKeyHash4, setMeasurePolicy4)
            }
            ComposeNodeHelpers.materialize(0, materializer4, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer7)), composer7, 2058660585)
            // a_2.g receives the "Total: " label and item.formattedTotal; the result is shown at
            // 13 sp in the secondary text color.
            val totalText = androidx.datastore.preferences.protobuf.a_2.g("Total: ", item.formattedTotal)
            val sp2 = TextUnitKt.getSp(13)
            composer7.startReplaceableGroup(656552671)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    656552671, 6, -1,
                    "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)"
                )
            }
            val totalColors = composer7.consume(AppColors.LocalAppColors) as AppColorScheme
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer7.endReplaceableGroup()
            TextKt.Text__4IGK_g(
                totalText, null, totalColors.textSecondary, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer7, 3072, 0, 131058
            )
            // onDelete is passed as is, without remember, because it is already a () -> Unit held
            // by this instance.
            IconButtonKt.IconButton(
                onDeleteAction, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(iconSize)), false, null, null,
                CartIcons.deleteIcon, composer7, 196656, 28
            )
            // Closes the total row, then the column, then the outer row, each with its endNode and
            // surrounding groups. After this sequence every group and node opened since the outer
            // row is balanced.
            composer7.endReplaceableGroup()
            composer7.endNode()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            composer7.endNode()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            composer7.endNode()
            composer7.endReplaceableGroup()
            composer7.endReplaceableGroup()
            // Ends the trace opened at the start of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        // This Function3 is typed to return Any, so Unit is returned explicitly; callers get no
        // other result.
        return Unit
    }
}
