/*
 * Supplies slot content for row- and column-scoped composables. The row content covers bottom
 * navigation items and the top bar buttons of an image cropper and an in-app browser; the column
 * content covers dropdown menu items for order statuses and product categories. The three untyped
 * fields are cast per kind, so each kind expects specific objects in each field. The RowScope
 * invoke handles kinds 0 and 1 and sends any other kind to its browser branch, while the
 * ColumnScope invoke handles kind 3 and sends any other kind to its category branch, so a kind
 * must be used with its own scope. Click handlers are small action objects that capture the shared
 * MutableState values.
 */
package app.ui.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.camera.ui.ComposeActionLambda
import app.imagecrop.CropActionLambda
import app.imagecrop.DoneButtonContent
import app.ui.account.ChipLabelContent
import app.ui.theme.AppColors
import bottomnav.BottomNavItem
import bottomnav.BottomNavItems
import browser.BrowserIcons
import com.renroro.app.data.model.SellerOrder
import com.renroro.app.ui.viewmodel.ProductFormState
import handlers.StatusSelectAction
import androidx.navigation.NavHostController
import seller.AddressFieldLabels
import theme.AppColorScheme

// Row content (kinds 0-2: bottom navigation items, cropper and browser top bar actions)
// and column content (kind 3 and above: order status and product category dropdown menus).
@Suppress("UNCHECKED_CAST")
class ScopedContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous> (RenroroAppRoot.kt:118)
                val currentRoute = first as String?
                val colors = second as AppColorScheme
                val navController = third as NavHostController
                // Builds one item per entry of BottomNavItems.items. An item is selected only when
                // its route equals the current route, so a null route selects none.
                for (item in BottomNavItems.items as Iterable<BottomNavItem>) {
                    val selected = currentRoute == item.screen.route
                    val onClick = ClickActionLambda(currentRoute, item, navController, 0)
                    // The selected icon uses the light primary shade on a dark scheme and the dark
                    // shade otherwise. The selected label and the indicator use the base primary,
                    // the indicator at 20% alpha.
                    val selectedIconColor = if (colors.isDark) AppColors.PrimaryLight else AppColors.PrimaryDark
                    val primary = AppColors.Primary
                    val unselectedColor = colors.textSecondary
                    // NavigationBarItem is a RowScope extension, so it must be called through the
                    // received scope.
                    with(scope) {
                        NavigationBarItem(
                            selected = selected,
                            onClick = onClick,
                            // the item's icon with its badge (NavIconContent) and its label (NavLabelContent)
                            icon = { MultiPurposeLambda(0, selected, item)() },
                            label = { EllipsisTextLambda(item)() },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = selectedIconColor,
                                selectedTextColor = primary,
                                indicatorColor = primary.copy(alpha = 0.2f),
                                unselectedIconColor = unselectedColor,
                                unselectedTextColor = unselectedColor,
                            ),
                        )
                    }
                }
            }
            1 -> {
                // com.renroro.app.ui.components.ImageCropperScreen.<anonymous>.<anonymous> (ImageCropper.kt:152)
                val imageState = first as MutableState<Any?>
                val processing = second as MutableState<Boolean>
                // Remembered without keys, so the crop handler is built once and keeps the two
                // state objects it captured on first composition.
                val onClick = remember { CropActionLambda(imageState, processing as MutableState<Any?>, 0) }
                // The done button is disabled while processing is true or while the state held in
                // third is true.
                TextButton(
                    onClick = onClick,
                    enabled = !processing.value && !(third as MutableState<Boolean>).value,
                    content = { DoneButtonContent(processing)(this) },
                )
            }
            else -> {
                // com.renroro.app.ui.screens.browser.InAppBrowserScreen.<anonymous>.<anonymous> (InAppBrowserScreen.kt:69)
                val state = second as MutableState<Any?>
                val otherState = third as MutableState<Any?>
                // The back handler is built once, while the reload button calls the function in
                // first directly.
                val onClick = remember { CropActionLambda(state, otherState, 1) }
                IconButton(onClick = onClick, content = BrowserIcons.backIcon)
                IconButton(onClick = first as () -> Unit, content = BrowserIcons.reloadIcon)
            }
        }
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            3 -> {
                // com.renroro.app.ui.screens.seller.SellerOrderCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerOrdersScreen.kt:189)
                val statuses = listOf(
                    Pair("processing", "Processing"),
                    Pair("purchasing", "Purchasing"),
                    Pair("purchased", "Purchased"),
                    Pair("ready_to_ship", "Ready to Ship"),
                    Pair("shipped", "Shipped")
                )
                // first holds the status callback, second the order and third the menu's expanded
                // state.
                val onAction = this.first as (Int, String) -> Unit
                val order = this.second as SellerOrder
                val expanded = this.third as MutableState<Boolean>
                // One menu item per pair: the first value is the status key passed to the handler,
                // and the second is the label shown.
                for ((status, label) in statuses) {
                    // Keyed on callback, order and status, so each item keeps its own handler and
                    // gets a new one when the order or the callback changes.
                    val onClick = remember(onAction, order, status) {
                        StatusSelectAction(onAction, order, status, expanded, 6)
                    }
                    DropdownMenuItem(
                        text = { ChipLabelContent(label, 11)() },
                        onClick = onClick as () -> Unit,
                    )
                }
            }
            else -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:384)
                val defaultItemText = AddressFieldLabels.label
                val showAction = this.first as MutableState<Any?>
                val menuExpanded = this.third as MutableState<Any?>
                // A fixed first item comes before the categories, using the label from
                // AddressFieldLabels.
                val onNone = remember(showAction) { CropActionLambda(showAction, menuExpanded, 4) }
                DropdownMenuItem(
                    text = defaultItemText,
                    onClick = onNone,
                )
                // With no categories, the menu shows only the fixed first item.
                val categories = (this.second as ProductFormState).categories
                for (category in categories) {
                    // Each category's handler captures the category together with both states, and
                    // it is rebuilt when the category or the first state object changes.
                    val onClick = remember(showAction, category) {
                        ClickActionLambda(category, showAction, menuExpanded, 9)
                    }
                    DropdownMenuItem(
                        text = { ComposeActionLambda(category, 8)() },
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
