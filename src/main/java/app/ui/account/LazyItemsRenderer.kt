/*
 * Renders one row of a lazy list and picks a wishlist card or a seller product card by variant: 0
 * treats items as WishlistItem, and any other value treats them as SellerProduct. For the row at
 * index, it folds the scope and index into the changed flags and skips when allowed. Otherwise it
 * remembers two no-argument callbacks built from onPrimaryAction and onSecondaryAction together
 * with the row's item, and hands them to the card. Both branches keep the same fixed order of
 * groups and remembered slots, which must not vary between recompositions.
 */
package app.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.seller.ProductIdAction
import app.ui.seller.SellerProductCard
import com.renroro.app.data.model.SellerProduct
import com.renroro.app.data.model.WishlistItem
import kotlin.jvm.internal.Lambda

/**
 * items is read directly at the index the list passes in, so it must cover every requested row;
 * the two callbacks are only wrapped here, never called.
 */
class LazyItemsRenderer(
    val items: List<Any>,
    val onPrimaryAction: (Any) -> Unit,
    val onSecondaryAction: (Any) -> Unit,
    val variant: Int
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // i is the value ORed in when the scope parameter has changed; the unchanged outcome uses
        // 2.
        val i = 4
        when (this.variant) {
            0 -> {
                var changed = changed
                // When the caller left the bits under mask 14 empty, asks the composer whether the
                // scope changed and records 4 for changed or 2 for the same.
                if (changed and 14 == 0) {
                    changed =
                        changed or if (composer.changed(`$this$items`)) i else 2
                }
                // Likewise fills the bits under mask 112 for index: 32 when it differs from the
                // last composition, 16 when it matches.
                if (changed and 112 == 0) {
                    changed =
                        changed or if (composer.changed(index)) 32 else 16
                }
                // The body is skipped only when changed masked with 731 is exactly 146 and the
                // composer is skipping; for example, a caller passing 0 with the same scope and
                // index gets 2 or 16 = 18, and 18 and 731 = 18, so the body still runs.
                if (changed and 731 != 146 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321,
                            changed,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                        )
                    }
                    // Throws IndexOutOfBoundsException when index lies outside items.
                    val item: Any = items[index]
                    val `$changed` = changed and 14
                    // Variant 0 requires every requested element to be a WishlistItem; any other
                    // type throws ClassCastException here.
                    val wishlistItem = item as WishlistItem
                    // Each remembered callback sits in its own group with a distinct key, so each
                    // rememberedValue reads back the slot it wrote; the two groups must keep this
                    // order.
                    composer.startReplaceableGroup(46433604)
                    // The cached wrapper is rebuilt when the callback instance or the item differs
                    // from last time; changedInstance compares by identity, so a fresh lambda
                    // object on each recomposition forces a rebuild.
                    val changedLocal =
                        composer.changedInstance(onPrimaryAction) or composer.changed(
                            wishlistItem
                        )
                    var onTrade = composer.rememberedValue()
                    // Composer.Empty marks a slot never written, so the first composition always
                    // builds the wrapper.
                    val invalid = changedLocal or (onTrade == Composer.Empty)
                    if (invalid) {
                        val function = StatusBadgeContent(
                            onPrimaryAction,
                            wishlistItem,
                            0
                        )
                        // Storing the wrapper lets later recompositions with the same callback and
                        // item reuse it instead of building another.
                        composer.updateRememberedValue(
                            function
                        )
                        onTrade = function
                    }
                    // The slot holds Any, so the value is cast back to the no-argument callback
                    // type the card expects.
                    onTrade = onTrade as () -> Unit
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(46433674)
                    val changedLocal2 =
                        composer.changedInstance(onSecondaryAction) or composer.changed(
                            wishlistItem
                        )
                    // Same check for the second callback in its own slot; its wrapper differs from
                    // the first only in the trailing 1.
                    var onNotify = composer.rememberedValue()
                    val invalid2 = changedLocal2 or (onNotify == Composer.Empty)
                    if (invalid2) {
                        val function2 = StatusBadgeContent(
                            onSecondaryAction,
                            wishlistItem,
                            1
                        )
                        composer.updateRememberedValue(
                            function2
                        )
                        onNotify = function2
                    }
                    onNotify = onNotify as () -> Unit
                    composer.endReplaceableGroup()
                    // The value of $changed is at most 14, so shifting it right by 3 leaves 0 or
                    // 1, and masking with 14 then yields 0: the card always receives 0 here.
                    WishlistCard(
                        item = wishlistItem,
                        onTrade = onTrade,
                        onNotify = onNotify,
                        c = composer,
                        changed = `$changed` shr 3 and 14
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Leaves the row's previous output in place without running any of the above.
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                // The non-zero variants repeat the flag handling of variant 0; only the item type,
                // the wrapper class and the card differ.
                var changed = changed
                if (changed and 14 == 0) {
                    changed =
                        changed or if (composer.changed(`$this$items`)) i else 2
                }
                if (changed and 112 == 0) {
                    changed =
                        changed or if (composer.changed(index)) 32 else 16
                }
                if (changed and 731 != 146 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321,
                            changed,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                        )
                    }
                    val item: Any = items[index]
                    val `$changed` = changed and 14
                    // Any variant other than 0 lands here, so items must then hold SellerProduct
                    // values, or the cast throws ClassCastException.
                    val sellerProduct = item as SellerProduct
                    composer.startReplaceableGroup(1946976943)
                    val changed2 =
                        composer.changedInstance(onPrimaryAction) or composer.changed(
                            sellerProduct
                        )
                    var onToggleStatus = composer.rememberedValue()
                    // Despite its name, this is true whenever the callback or the product changed
                    // as well as on first composition, and it decides when a new ProductIdAction
                    // is built.
                    val isEmpty = changed2 or (onToggleStatus == Composer.Empty)
                    if (isEmpty) {
                        onToggleStatus =
                            ProductIdAction(
                                onPrimaryAction,
                                sellerProduct,
                                0
                            )
                        composer.updateRememberedValue(onToggleStatus)
                    }
                    onToggleStatus = onToggleStatus as () -> Unit
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1946977009)
                    val changed3 =
                        composer.changedInstance(onSecondaryAction) or composer.changed(
                            sellerProduct
                        )
                    var onEdit = composer.rememberedValue()
                    val isEmpty2 = changed3 or (onEdit == Composer.Empty)
                    if (isEmpty2) {
                        // The second wrapper takes onSecondaryAction and a trailing 1, which is
                        // its only other difference from the first wrapper for the same product.
                        onEdit =
                            ProductIdAction(
                                onSecondaryAction,
                                sellerProduct,
                                1
                            )
                        composer.updateRememberedValue(onEdit)
                    }
                    onEdit = onEdit as () -> Unit
                    composer.endReplaceableGroup()
                    // As in variant 0, the shift and mask yield 0, and ORing 3072 means the card
                    // receives exactly 3072.
                    SellerProductCard(
                        product = sellerProduct,
                        onToggleStatus = onToggleStatus,
                        onEdit = onEdit,
                        modifier = Modifier.padding(
                            horizontal = 16.dp
                        ),
                        c = composer,
                        changed = `$changed` shr 3 and 14 or 3072,
                        `$default` = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Each branch returns on its own, so no code runs after the when.
                return
            }
        }
    }
}
