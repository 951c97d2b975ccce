/*
 * Renders Compose content for a mode number fixed at construction. Modes 0 to 3 draw a whole
 * navigation destination through RouteContent, and modes 4 to 8 draw one lazy-list row through the
 * index-based invoke. The untyped slots primary, tertiary and secondary hold whatever a mode
 * needs, such as a view model, a list, a state or a callback. Each branch casts them back to the
 * types it expects. Route modes read screen state by collecting view-model flows and wire user
 * gestures to the navigator through small numbered action objects. A slot holding the wrong type
 * for its mode throws a ClassCastException during composition.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.categories.CategoryCardContent
import app.ui.checkout.CheckoutScreen
import app.ui.home.HomeScreen
import app.ui.hotel.BookingChipSelectedColor
import app.ui.hotel.RoomCard
import app.ui.navigation.NavigationCallback
import app.ui.order.OrderListScreen
import app.ui.product.ProductDetailLambdas
import app.ui.product.ProductDetailScreen
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import com.renroro.app.data.model.Category
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.ui.viewmodel.AccountViewModel
import com.renroro.app.ui.viewmodel.CartViewModel
import com.renroro.app.ui.viewmodel.HomeViewModel
import com.renroro.app.ui.viewmodel.OrderListUiState
import com.renroro.app.ui.viewmodel.OrderViewModel
import com.renroro.app.ui.viewmodel.ProductDetailUiState
import com.renroro.app.ui.viewmodel.ProductViewModel

// Modes 0 à 3 : contenu des routes (produit, paiement, accueil, commandes).
// Modes 4 à 8 : éléments de listes (catégories, chambres, filtres de réservations,
// filtres de commandes, variantes).
@Suppress("UNCHECKED_CAST")
class AppRootContent(
    private val primary: Any?,
    private val tertiary: Any?,
    private val secondary: Any?,
    private val mode: Int,
) {
    /**
     * Route constructor that puts viewModel in primary and navController in tertiary, so every
     * route branch finds its navigator in tertiary while the extra value stays in secondary.
     */
    constructor(viewModel: ViewModel, secondary: Any?, navController: NavHostController, mode: Int) :
        this(viewModel, navController, secondary, mode)

    /**
     * Draws the row at index, which must lie within the list held in primary or the lookup throws.
     * Mode 4 draws categories, 5 hotel rooms, 6 booking filters and 7 order filters, and any other
     * value draws variant chips.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (mode) {
            4 -> {
                val category = (primary as List<Category>)[index]
                // Subcategories are the entries of the tertiary list whose parentId equals this
                // category's id, so a category without children gets an empty list.
                val subcategories = (tertiary as List<Category>).filter { it.parentId == category.id }
                val onCategoryClick = secondary as (Category) -> Unit
                // The whole card is clickable and passes its category to the secondary callback.
                // It has zero elevation in the dark theme and 0.5 dp in the light theme.
                Card(
                    modifier = Modifier.fillMaxWidth().clickable { onCategoryClick(category) },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardSurface),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = if (AppTheme.colors.isDark) 0.dp else 0.5.dp
                    ),
                ) {
                    CategoryCardContent(category, subcategories)
                }
            }
            5 -> {
                val room = (primary as List<HotelRoom>)[index]
                // Tertiary is the shared selected-room state, and a card shows as selected when
                // that room's id equals this room's id.
                val selectedRoom = tertiary as MutableState<HotelRoom?>
                // The click goes to a ClickActionLambda built from the room, the selection state,
                // the secondary state and code 7.
                RoomCard(
                    room,
                    selectedRoom.value?.id == room.id,
                    ClickActionLambda(room, selectedRoom, secondary as MutableState<*>, 7),
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                )
            }
            6 -> {
                val (status, label) = (primary as List<Pair<String, String>>)[index]
                val selectedFilter = secondary as MutableState<String>
                val onFilterSelected = tertiary as (String) -> Unit
                // Keyed on status and callback, the same click object survives recompositions and
                // is rebuilt only when one of these changes.
                val onClick = remember(status, onFilterSelected) {
                    ClickActionLambda(status, onFilterSelected, selectedFilter, 8)
                }
                // The chip is selected when the shared filter state holds exactly this row's
                // status key.
                FilterChip(
                    selected = selectedFilter.value == status,
                    onClick = onClick,
                    label = { Text(label) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = BookingChipSelectedColor,
                        selectedLabelColor = AppColors.onPrimary,
                    ),
                )
            }
            7 -> {
                val (status, label) = (primary as List<Pair<String, String>>)[index]
                val onFilterSelected = secondary as (String) -> Unit
                // The order filters read their selection from OrderListUiState rather than from a
                // MutableState. A tap always passes the chip's status to the secondary callback,
                // even when that chip is already selected.
                FilterChip(
                    selected = (tertiary as OrderListUiState).selectedFilter == status,
                    onClick = { onFilterSelected(status) },
                    label = { Text(label) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AppColors.primary,
                        selectedLabelColor = AppColors.onPrimary,
                    ),
                )
            }
            else -> {
                val variant = (primary as List<ProductVariant>)[index]
                val selectedVariant = (tertiary as ProductDetailUiState).selectedVariant
                // A null selected variant leaves every chip unselected.
                val isSelected = selectedVariant != null && selectedVariant.id == variant.id
                val onVariantSelect = secondary as (ProductVariant) -> Unit
                FilterChip(
                    selected = isSelected,
                    onClick = { if (!isSelected) onVariantSelect(variant) },
                    label = { Text(variant.variantValue) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AppColors.primary.copy(alpha = 0.15f),
                        selectedLabelColor = AppColors.primaryDark,
                    ),
                )
            }
        }
    }

    /**
     * Entry point for a navigation destination, which hands both arguments unchanged to
     * RouteContent.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) = RouteContent(scope, backStackEntry)

    /**
     * Draws the destination for mode 0 (product detail), 1 (checkout), 2 (home) or any other value
     * (order list).
     */
    @Composable
    fun RouteContent(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (mode) {
            0 -> {
                // Without a slug navigation argument, this branch renders nothing at all.
                val slug = backStackEntry.arguments?.getString("slug")
                if (slug != null) {
                    val viewModel = primary as ProductViewModel
                    // Keyed on slug, the load runs once per slug value rather than on every
                    // recomposition, and it restarts when the destination receives a different
                    // slug.
                    LaunchedEffect(slug) {
                        viewModel.loadProduct(slug)
                    }
                    val navigator = tertiary as NavHostController
                    // Wishlist, quantity and variant gestures go straight to the matching
                    // ProductViewModel methods through the product callback factories. Secondary
                    // is read as a plain boolean on each composition.
                    ProductDetailScreen(
                        viewModel.detailState.collectAsState().value,
                        NavigationCallback(navigator, 3),
                        ProductDetailLambdas(viewModel, 2),
                        toggleWishlistLambda(viewModel),
                        quantityLambda(viewModel),
                        variantLambda(viewModel),
                        NavAction(navigator, 2),
                        (secondary as State<Boolean>).value,
                        NavigationCallback(navigator, 4),
                    )
                }
            }
            1 -> {
                val viewModel = primary as AccountViewModel
                // Collecting both flows recomposes the screen when either checkout or cart state
                // changes, though only the cart total is passed on.
                val checkoutState = viewModel.checkoutState.collectAsState()
                val cartState = (secondary as CartViewModel).uiState.collectAsState()
                val navigator = tertiary as NavHostController
                CheckoutScreen(
                    checkoutState.value,
                    cartState.value.total,
                    NavigationCallback(navigator, 6),
                    AccountActionFunction(viewModel, 0),
                    AccountActionFunction(viewModel, 1),
                    AccountActionFunction(viewModel, 2),
                    AccountActionFunction(viewModel, 3),
                    AccountBulkAction(viewModel, 0),
                )
                // The effect restarts each time the success flag changes and navigates only when
                // it is true. For example, order number 1042 gives the route
                // checkout/success/1042. Success staying true does not navigate again on later
                // recompositions.
                LaunchedEffect(checkoutState.value.success) {
                    if (checkoutState.value.success) {
                        navigator.navigate("checkout/success/${checkoutState.value.orderNumber}", NavActionLambda.navAction6)
                    }
                }
            }
            2 -> {
                val viewModel = primary as HomeViewModel
                val navigator = tertiary as NavHostController
                // The home screen receives the current state, a refresh lambda and many navigation
                // callbacks, each built from the navigator with its own numeric code.
                // StateNavAction also gets the secondary boolean state.
                HomeScreen(
                    viewModel.uiState.collectAsState().value,
                    NavAction(navigator, 11),
                    NavAction(navigator, 12),
                    HomeNavAction(navigator, 5),
                    StateNavAction(0, secondary as State<Boolean>, navigator),
                    HomeNavAction(navigator, 6),
                    HomeNavAction(navigator, 7),
                    { viewModel.refresh() },
                    HomeNavAction(navigator, 8),
                    HomeNavAction(navigator, 9),
                    NavigationCallback(navigator, 29),
                    HomeNavAction(navigator, 0),
                    HomeNavAction(navigator, 1),
                    HomeNavAction(navigator, 2),
                    HomeNavAction(navigator, 3),
                    NavAction(navigator, 7),
                    NavAction(navigator, 8),
                    HomeNavAction(navigator, 4),
                    NavAction(navigator, 9),
                    NavAction(navigator, 10),
                )
            }
            else -> {
                val loggedIn = secondary as State<Boolean>
                val viewModel = primary as OrderViewModel
                // Orders refresh on first composition and again each time the login flag flips.
                LaunchedEffect(loggedIn.value) {
                    viewModel.refresh()
                }
                val navigator = tertiary as NavHostController
                OrderListScreen(
                    viewModel.listState.collectAsState().value,
                    NavAction(navigator, 24),
                    { viewModel.loadOrders(it) },
                    loggedIn.value,
                    OrdersNavAction(navigator, 19),
                )
            }
        }
    }
}
