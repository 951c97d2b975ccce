/*
 * Holds three untyped slots and a kind, and draws different Compose content for each kind by
 * casting the slots to the types that branch expects. Compose calls the three-argument invoke with
 * a scope, which is cast by kind and forwarded to the RowScope or ColumnScope overload; that
 * overload switches on kind again. Each branch skips when the flags and the composer allow it,
 * otherwise opens a trace section, caches click handlers in replaceable groups, emits Material 3
 * components and closes the trace. A slot of the wrong type for its kind throws ClassCastException
 * during composition.
 */
package app.ui.actions

import app.ui.account.ChipLabelContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import bottomnav.BottomNavItem
import bottomnav.BottomNavItems
import browser.BrowserIcons
import app.camera.ui.ComposeActionLambda
import com.renroro.app.data.model.SellerOrder
import com.renroro.app.ui.viewmodel.ProductFormState
import handlers.StatusSelectAction
import app.imagecrop.DoneButtonContent
import imagecrop.ScopedLambda
import androidx.navigation.NavHostController
import seller.AddressFieldLabels
import theme.AppColorScheme
import app.ui.theme.AppColors

// Row content (kinds 0-2: bottom navigation items, cropper and browser top bar actions)
// and column content (kind 3 and above: order status and product category dropdown menus).
class ScopedContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function3<Any, Composer, Int, Unit> {

    /**
     * The scope cast depends on kind alone: kinds 0 to 2 need a RowScope and every other kind a
     * ColumnScope, so a caller that passes the other scope type fails here before anything is
     * drawn.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> invoke(scope as RowScope, composer, changed)
            1 -> invoke(scope as RowScope, composer, changed)
            2 -> invoke(scope as RowScope, composer, changed)
            3 -> invoke(scope as ColumnScope, composer, changed)
            else -> invoke(scope as ColumnScope, composer, changed)
        }
    }

    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // If the caller's flags say nothing about the scope, the composer is asked whether
                // the scope changed and the answer is merged in, so the skip test below also
                // covers the scope. Example: changed = 0 with an unchanged scope gives dirty = 0
                // or 2 = 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // The body is skipped only when the masked flags match exactly and the composer is
                // skipping; with dirty = 2 from the example, 2 and 0x5b is 2, not 18, so the items
                // are drawn.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1964216447, dirty, -1,
                            "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous> (RenroroAppRoot.kt:118)"
                        )
                    }
                    // The first slot is the current route and may be null; selection uses ==, so a
                    // null route marks no item as selected unless an item's route is also null.
                    val currentRoute = first as String?
                    val colors = second as AppColorScheme
                    val navController = third as NavHostController
                    for (item in BottomNavItems.items as Iterable<BottomNavItem>) {
                        val selected = currentRoute == item.screen.route
                        // Unlike the handlers in the other branches, this ClickActionLambda is not
                        // remembered: a new one with kind 0 is created for each item on every pass
                        // through this loop.
                        val onClick = ClickActionLambda(currentRoute, item, navController, 0)
                        val icon = composableLambda(composer, 2143463656, true, NavIconContent(0, selected, item))
                        val label = composableLambda(composer, 960252139, true, NavLabelContent(item))
                        val defaults = NavigationBarItemDefaults
                        val selectedIconColor = if (colors.isDark) AppColors.PrimaryLight else AppColors.PrimaryDark
                        val primary = AppColors.Primary
                        val unselectedColor = colors.textSecondary
                        // The colors() arguments go by position: selected icon (PrimaryLight on
                        // dark schemes, PrimaryDark on light ones), selected text (Primary),
                        // indicator (Primary at 0.2 alpha), then unselected icon and unselected
                        // text, both textSecondary.
                        scope.NavigationBarItem(
                            selected = selected,
                            onClick = onClick,
                            icon = icon,
                            modifier = null,
                            enabled = false,
                            label = label,
                            alwaysShowLabel = false,
                            colors = defaults.colors(
                                selectedIconColor, primary, primary.copy(alpha = 0.2f),
                                unselectedColor, unselectedColor, Color(0L), Color(0L),
                                composer, (NavigationBarItemDefaults.`$stable` shl 21) or 0x1b0, 96
                            ),
                            interactionSource = null,
                            composer = composer, `$changed` = (dirty and 0xe) or 0x180c00, `$default` = 344
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                // Kinds 1 and above never ask the composer about the scope, so the skip test uses
                // the caller's flags unchanged, with a different mask from kind 0.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1350678979, changed, -1,
                            "com.renroro.app.ui.components.ImageCropperScreen.<anonymous>.<anonymous> (ImageCropper.kt:152)"
                        )
                    }
                    // The handler is created only when the slot is empty and nothing is compared,
                    // so later passes keep the first ScopedLambda and the state objects it was
                    // built with, even if the first or second slot now holds different ones.
                    composer.startReplaceableGroup(1893099324)
                    val imageState = first as MutableState<Any?>
                    val processing = second as MutableState<Boolean>
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = ScopedLambda(imageState, processing, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceableGroup()

                    // The button is enabled only while both processing and the third-slot flag are
                    // false; reading their values here subscribes this content to both states, so
                    // flipping either one recomposes the button.
                    TextButton(
                        onClick = rememberedValue as () -> Unit,
                        modifier = null,
                        enabled = !processing.value && !(third as MutableState<Boolean>).value,
                        shape = null, colors = null, elevation = null, border = null,
                        contentPadding = null, interactionSource = null,
                        content = composableLambda(composer, 1127080928, true, DoneButtonContent(processing)),
                        composer = composer, `$changed` = 805306374, `$default` = 506
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // The second and third slots are states handed to the back handler, which, as in
                // kind 1, is remembered once and never rebuilt.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -915889181, changed, -1,
                            "com.renroro.app.ui.screens.browser.InAppBrowserScreen.<anonymous>.<anonymous> (InAppBrowserScreen.kt:69)"
                        )
                    }
                    composer.startReplaceableGroup(611207078)
                    val state = second as MutableState<Any?>
                    val otherState = third as MutableState<Any?>
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = ScopedLambda(state, otherState, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceableGroup()

                    IconButton(
                        onClick = rememberedValue as () -> Unit,
                        modifier = null, enabled = false, colors = null, interactionSource = null,
                        content = BrowserIcons.backIcon,
                        composer = composer, `$changed` = 196614, `$default` = 30
                    )
                    // Reload uses the first slot directly without caching, so a new callback from
                    // the caller takes effect on the next recomposition.
                    IconButton(
                        onClick = first as () -> Unit,
                        modifier = null, enabled = false, colors = null, interactionSource = null,
                        content = BrowserIcons.reloadIcon,
                        composer = composer, `$changed` = 196608, `$default` = 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1591465766, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerOrderCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerOrdersScreen.kt:189)"
                        )
                    }
                    // Each pair's first element is the value passed to the handler and the second
                    // is the item text; list order is menu order, and the list is rebuilt on every
                    // pass.
                    val statuses = listOf(
                        Pair("processing", "Processing"),
                        Pair("purchasing", "Purchasing"),
                        Pair("purchased", "Purchased"),
                        Pair("ready_to_ship", "Ready to Ship"),
                        Pair("shipped", "Shipped")
                    )
                    // The first slot is a callback taking two strings, the second is the order and
                    // the third is the menu's expanded flag; all three go into each item's
                    // StatusSelectAction.
                    val onAction = this.first as (String, String) -> Unit
                    val order = this.second as SellerOrder
                    val expanded = this.third as MutableState<Boolean>

                    val iterator = statuses.iterator()
                    while (iterator.hasNext()) {
                        val pair = iterator.next()
                        val status = pair.first
                        val label = pair.second
                        val chipContent = composableLambda(composer, -1660576771, true, ChipLabelContent(label, 11))

                        // The group sits inside the loop with a fixed key, so the composer tells
                        // the five handlers apart by position; this holds because the status list
                        // always has the same five entries in the same order.
                        composer.startReplaceableGroup(963727448)
                        // The handler is rebuilt when the callback instance, the order or the
                        // status differs from the last pass, and is reused otherwise; using or
                        // instead of || runs all three changed calls every time, so each stored
                        // comparison value is updated.
                        val changed1 = composer.changedInstance(onAction) or composer.changed(order) or composer.changed(status)
                        var rememberedValue = composer.rememberedValue()
                        if (changed1 || rememberedValue == Composer.Empty) {
                            rememberedValue = StatusSelectAction(onAction, order, status, expanded, 6)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        composer.endReplaceableGroup()

                        DropdownMenuItem(
                            text = chipContent,
                            onClick = rememberedValue as () -> Unit,
                            modifier = null,
                            leadingIcon = null, trailingIcon = null,
                            enabled = false, colors = null, contentPadding = null,
                            interactionSource = null,
                            composer = composer, `$changed` = 6, `$default` = 508
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // The first slot is a Boolean state, the second is the ProductFormState holding
                // the categories, and the third is the menu's expanded flag.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1691091978, changed, -1,
                            "com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:384)"
                        )
                    }
                    // A leading item whose text is AddressFieldLabels.label is always emitted
                    // before any category.
                    val defaultItemText = AddressFieldLabels.label
                    composer.startReplaceableGroup(2010008650)
                    val showAction = this.first as MutableState<Boolean>
                    // Only showAction is compared, so a different menuExpanded state object on its
                    // own does not rebuild this handler; the old ScopedLambda keeps the state it
                    // captured.
                    val changed3 = composer.changed(showAction)
                    val menuExpanded = this.third as MutableState<Boolean>
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed3 || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = ScopedLambda(showAction, menuExpanded, 4)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    composer.endReplaceableGroup()

                    DropdownMenuItem(
                        text = defaultItemText,
                        onClick = rememberedValue2 as () -> Unit,
                        modifier = null,
                        leadingIcon = null, trailingIcon = null,
                        enabled = false, colors = null, contentPadding = null,
                        interactionSource = null,
                        composer = composer, `$changed` = 6, `$default` = 508
                    )

                    // Categories are read from the form state on every pass; an empty list leaves
                    // only the leading item.
                    val categories = (this.second as ProductFormState).categories
                    val categoriesIterator = categories.iterator()
                    while (categoriesIterator.hasNext()) {
                        val category = categoriesIterator.next()
                        val chipContent = composableLambda(composer, 1345301098, true, ComposeActionLambda(category, 8))

                        composer.startReplaceableGroup(-549352918)
                        // Each category's ClickActionLambda, with kind 9, is rebuilt when
                        // showAction or that category changes; as with the leading item,
                        // menuExpanded is not compared.
                        val changed1 = composer.changed(showAction) or composer.changed(category)
                        var rememberedValue = composer.rememberedValue()
                        if (changed1 || rememberedValue == Composer.Empty) {
                            rememberedValue = ClickActionLambda(category, showAction, menuExpanded, 9)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        composer.endReplaceableGroup()

                        DropdownMenuItem(
                            text = chipContent,
                            onClick = rememberedValue as () -> Unit,
                            modifier = null,
                            leadingIcon = null, trailingIcon = null,
                            enabled = false, colors = null, contentPadding = null,
                            interactionSource = null,
                            composer = composer, `$changed` = 6, `$default` = 508
                        )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
