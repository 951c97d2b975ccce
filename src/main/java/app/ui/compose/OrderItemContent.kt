/*
 * Holds several composable bodies and one plain callback in a single class, each reading two
 * captured values chosen by kind. The navigation-entry invoke draws route screens: it reads
 * arguments from the back stack entry, starts loading in a LaunchedEffect keyed on them, and
 * renders the screen from the view model's state flow. The item invokes draw list rows, and the
 * four-string invoke submits a rental inquiry. Which invoke works depends on how the instance was
 * built, because a mismatched overload fails its casts.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.actions.NavigationLambda
import app.ui.actions.ProductLoadCoroutine
import app.ui.categories.CategoriesScreen
import app.ui.order.OrderDetailScreen
import app.ui.product.ProductListScreen
import app.ui.seller.SellerOrderCard
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.HotelImage
import com.renroro.app.data.model.SellerOrder
import com.renroro.app.ui.viewmodel.HomeViewModel
import com.renroro.app.ui.viewmodel.OrderViewModel
import com.renroro.app.ui.viewmodel.ProductViewModel
import com.renroro.app.ui.viewmodel.RentalDetailUiState
import com.renroro.app.ui.viewmodel.RentalViewModel

// Composable bodies bound to captured values; [kind] selects which one runs:
// route contents (RenroroAppRoot.kt): 1 products?category&query, 2 order/{orderNumber}, 4 categories;
// list items: 5 a hotel image thumbnail; 7 (list, selection) has no row left in the tree;
// the rental inquiry callback (RentalViewModel.submitInquiry) and a seller order row have constructors of their own.
@Suppress("UNCHECKED_CAST")
class OrderItemContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val marker: Unit,
) : (String, String, String?, String?) -> Unit {

    /**
     * Delegates to the private constructor, passing Unit for marker, which nothing reads.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind, first, second, Unit)

    // Rental inquiry: (name, email, message, phone) for the property shown
    constructor(detailState: State<*>, viewModel: RentalViewModel) : this(INQUIRY, detailState, viewModel, Unit)

    // A row of the seller's orders; the callback gets the order's id and the status chosen for it
    constructor(order: SellerOrder, onStatusChange: (Int, String) -> Unit) : this(SELLER_ORDER, order, onStatusChange, Unit)

    /**
     * Takes the inquiry form's fields and reads the detail state at call time, so the inquiry goes
     * to the property shown when the user submits.
     */
    override fun invoke(name: String, email: String, message: String?, phone: String?) {
        // With no property loaded, the inquiry is dropped without any error. A null message is
        // sent as an empty string, and the last argument to submitInquiry is always null.
        val property = ((first as State<RentalDetailUiState>).value).property ?: return
        (second as RentalViewModel).submitInquiry(property.id, name, email, phone, message ?: "", null)
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The cast runs before kind is checked, so every kind reaching this invoke needs a
        // NavHostController in second.
        val navController = second as NavHostController
        when (kind) {
            1 -> {
                val viewModel = first as ProductViewModel
                // Empty arguments count as absent, so products?category=&query= lists all
                // products.
                val category = entry.arguments?.getString("category")?.takeIf { it.isNotEmpty() }
                val query = entry.arguments?.getString("query")?.takeIf { it.isNotEmpty() }
                // Keyed on both values: a change to either one reloads the products, while
                // recompositions with the same values do not.
                LaunchedEffect(category, query) {
                    ProductLoadCoroutine(viewModel, query, category)(this)
                }
                // The query takes priority over the category. Example: category home-garden with
                // no query gives Home Garden, and any query gives Results for followed by the
                // quoted query.
                val title = when {
                    query != null -> "Results for \"$query\""
                    // Splits the slug on hyphens and capitalises the first letter of each piece,
                    // so home-garden becomes Home Garden.
                    category != null -> category.split('-').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
                    else -> "All Products"
                }
                // Sorting goes to ScreenContentLambda with the current query and category.
                // loadMore fetches the next page, and the last callback reloads from the start
                // with the same filters.
                ProductListScreen(
                    viewModel.listState.collectAsState().value,
                    title,
                    NavigateLambda(navController, 0),
                    NavigationLambda(navController, 1),
                    { sort -> app.compose.ScreenContentLambda(viewModel, query, category, 5).invoke(sort) },
                    { viewModel.loadMore() },
                    { viewModel.loadProducts(query, category) },
                )
            }
            2 -> {
                val viewModel = first as OrderViewModel
                val orderNumber = entry.arguments?.getString("orderNumber")
                // Without an orderNumber argument this route draws nothing at all, not even a top
                // bar.
                if (orderNumber != null) {
                    // Keyed on the order number, so opening another order reloads while plain
                    // recompositions do not.
                    LaunchedEffect(orderNumber) {
                        viewModel.loadOrderDetail(orderNumber)
                    }
                    OrderDetailScreen(
                        viewModel.detailState.collectAsState().value,
                        NavigateLambda(navController, 0),
                        NavigationLambda(navController, 1) as (String) -> Unit,
                        app.camera.ui.ComposeActionLambda(viewModel, 3) as (String, String) -> Unit,
                        app.adapters.BoundLambda(viewModel, 2) as (String, ByteArray, String?, String?) -> Unit,
                    )
                }
            }
            else -> {
                // Every kind other than 1 and 2, including 4, draws the categories screen.
                // NavigationLambda kind 12 receives the tapped category's slug, and retry calls
                // the home view model's refresh.
                val viewModel = first as HomeViewModel
                CategoriesScreen(
                    viewModel.uiState.collectAsState().value,
                    NavigationLambda(navController, 12),
                    { viewModel.refresh() },
                )
            }
        }
    }

    /**
     * Used by the seller-order constructor, where first holds the order and second the status
     * callback; other kinds fail these casts.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A row of the seller's orders list (SellerOrdersScreen.kt)
        SellerOrderCard(first as SellerOrder, second as (Int, String) -> Unit)
    }

    /**
     * Indexed list items: only kind 5 draws anything, and every other kind draws nothing.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            5 -> {
                // A thumbnail of the hotel's images: a tap shows it large (HotelDetailScreen.kt)
                val image = (first as List<HotelImage>)[index]
                // The selection is a shared int state. A tap writes the tapped index into it, and
                // every thumbnail reads it to choose its border, so anything else reading the same
                // state follows the tap.
                val selected = second as MutableIntState
                // The selected thumbnail gets a 2 dp primary border and the others a 1 dp light
                // gray one, both rounded at 8 dp like the clip. Example: if the selection is 2,
                // only the item at index 2 has the thick border.
                AsyncImage(
                    model = image.url,
                    contentDescription = image.caption,
                    modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp))
                        .then(if (selected.intValue == index) Modifier.border(2.dp, AppColors.Primary, RoundedCornerShape(8.dp)) else Modifier.border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)))
                        .clickable { selected.intValue = index },
                    contentScale = ContentScale.Crop,
                )
            }
            else -> Unit
        }
    }

    /**
     * Kind values set by the inquiry and seller-order constructors. No branch of the other invokes
     * tests for them.
     */
    private companion object {
        const val INQUIRY = 100
        const val SELLER_ORDER = 101
    }
}
