/*
 * Builds the app's navigation graph. A holder captures the auth and session state, the nav
 * controller and seven view models, and when it is invoked with scaffold padding it hosts a
 * NavHost that starts at "home". Each route string maps to a screen wrapper. The wrapper is built
 * from the values that route needs and then called with the animated scope and the back-stack
 * entry. Routes with path or query placeholders declare their arguments from NavActionLambda so
 * the entry carries them. Every destination navigates through the same controller, so it must be
 * the one this NavHost is given.
 */
package app.ui.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ui.actions.AuthAnimatedContent
import app.ui.compose.OrderItemContent
import app.ui.routes.RememberHelper
import com.renroro.app.ui.viewmodel.AccountViewModel
import com.renroro.app.ui.viewmodel.AuthUiState
import com.renroro.app.ui.viewmodel.AuthViewModel
import com.renroro.app.ui.viewmodel.CartViewModel
import com.renroro.app.ui.viewmodel.HomeViewModel
import com.renroro.app.ui.viewmodel.OrderViewModel
import com.renroro.app.ui.viewmodel.ProductViewModel

/**
 * The State parameters are passed through to screens rather than read here, so each screen reads
 * the current value when it composes.
 */
class AppRootContent2(
    private val authState: State<AuthUiState>,
    private val sessionState: State<Boolean>,
    private val navController: NavHostController,
    private val accountViewModel: AccountViewModel,
    private val authViewModel: AuthViewModel,
    private val cartViewModel: CartViewModel,
    private val homeViewModel: HomeViewModel,
    private val orderViewModel: OrderViewModel,
    private val productViewModel: ProductViewModel
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The padding goes on the NavHost as a whole, so every destination sits inside the
        // scaffold's insets without applying them itself.
        val modifier = Modifier.padding(innerPadding)
        // "home" is the start destination, so the first composition shows the home route, and
        // login or register appear only after an explicit navigation.
        NavHost(
            this.navController,
            "home",
            modifier
        ) {
            // Login and register share AuthAnimatedContent; its last argument 0 selects
            // LoginScreen and 1 selects RegisterScreen.
            composable("login") {
                AuthAnimatedContent(this@AppRootContent2.authState, this@AppRootContent2.authViewModel, this@AppRootContent2.navController, 0)(this, it)
            }
            composable("register") {
                AuthAnimatedContent(this@AppRootContent2.authState, this@AppRootContent2.authViewModel, this@AppRootContent2.navController, 1)(this, it)
            }
            // The same AppRootContent class is also used for orders, product detail and checkout,
            // each time with a different argument list and trailing number.
            composable("home") {
                AppRootContent(this@AppRootContent2.homeViewModel, this@AppRootContent2.navController, this@AppRootContent2.sessionState, 2)(this, it)
            }
            // OrderItemContent serves categories, the product list and order detail, with leading
            // numbers 4, 1 and 2 and a different view model each time.
            composable("categories") {
                OrderItemContent(
                    4,
                    this@AppRootContent2.homeViewModel,
                    this@AppRootContent2.navController
                )(this, it)
            }
            composable("cart") {
                // RootScreenLambda is built here from the cart and account view models, and for
                // "account" from a different argument list.
                RootScreenLambda(this@AppRootContent2.cartViewModel, this@AppRootContent2.accountViewModel, this@AppRootContent2.navController, this@AppRootContent2.sessionState, 0)(this, it)
            }
            composable("orders") {
                AppRootContent(this@AppRootContent2.orderViewModel, this@AppRootContent2.sessionState, this@AppRootContent2.navController, 3)(this, it)
            }
            composable("account") {
                RootScreenLambda(this@AppRootContent2.accountViewModel, this@AppRootContent2.sessionState, this@AppRootContent2.navController, this@AppRootContent2.authViewModel)(this, it)
            }
            // Category and query are query parameters, so one route serves both browsing and
            // search. For example, "products?category=shoes" fills only category, and the
            // navArgument settings from NavActionLambda decide what the missing query yields.
            composable(
                "products?category={category}&query={query}",
                arguments = listOf(
                    navArgument("category", NavActionLambda.categoryArgument),
                    navArgument("query", NavActionLambda.queryArgument)
                )
            ) {
                OrderItemContent(
                    1,
                    this@AppRootContent2.productViewModel,
                    this@AppRootContent2.navController
                )(this, it)
            }
            // Product detail uses the same productViewModel instance as the product list, so both
            // screens share whatever state it holds.
            composable(
                "product/{slug}",
                arguments = listOf(
                    navArgument("slug", NavActionLambda.productSlugArgument)
                )
            ) {
                AppRootContent(this@AppRootContent2.productViewModel, this@AppRootContent2.navController, this@AppRootContent2.sessionState, 0)(this, it)
            }
            // Routes built with RememberHelper.screenContent receive the nav controller and a
            // screen number but none of this holder's view models.
            composable("search", content = RememberHelper.screenContent(this@AppRootContent2.navController, 0, 985558584, true))
            // Checkout is the only route given both the account and the cart view model.
            composable("checkout") {
                AppRootContent(this@AppRootContent2.accountViewModel, this@AppRootContent2.cartViewModel, this@AppRootContent2.navController, 1)(this, it)
            }
            // The order number travels in the path. Profile, wishlist, notifications and addresses
            // reuse RouteScreenLambda with the same account view model and numbers 1 to 4.
            composable(
                "checkout/success/{orderNumber}",
                arguments = listOf(
                    navArgument("orderNumber", NavActionLambda.successOrderNumberArgument)
                )
            ) {
                RouteScreenLambda(this@AppRootContent2.accountViewModel, this@AppRootContent2.navController, 0)(this, it)
            }
            // This orderNumber argument comes from orderNumberArgument, separate from the one used
            // by the checkout success route.
            composable(
                "order/{orderNumber}",
                arguments = listOf(
                    navArgument("orderNumber", NavActionLambda.orderNumberArgument)
                )
            ) {
                OrderItemContent(
                    2,
                    this@AppRootContent2.orderViewModel,
                    this@AppRootContent2.navController
                )(this, it)
            }
            composable("profile") {
                RouteScreenLambda(this@AppRootContent2.accountViewModel, this@AppRootContent2.navController, 1)(this, it)
            }
            composable("wishlist") {
                RouteScreenLambda(this@AppRootContent2.accountViewModel, this@AppRootContent2.navController, 2)(this, it)
            }
            composable("notifications") {
                RouteScreenLambda(this@AppRootContent2.accountViewModel, this@AppRootContent2.navController, 3)(this, it)
            }
            composable("addresses") {
                RouteScreenLambda(this@AppRootContent2.accountViewModel, this@AppRootContent2.navController, 4)(this, it)
            }
            composable("switch-account", content = RememberHelper.screenContent(this@AppRootContent2.navController, 1, 492353347, true))
            composable("support", content = RememberHelper.screenContent(this@AppRootContent2.navController, 2, 1254234658, true))
            // "support/new" and "support/{ticketNumber}" share a prefix, so a ticket number equal
            // to "new" could not be told apart from this literal route.
            composable("support/new", content = RememberHelper.screenContent(this@AppRootContent2.navController, 3, 2016115969, true))
            composable(
                "support/{ticketNumber}",
                arguments = listOf(
                    navArgument("ticketNumber", NavActionLambda.ticketNumberArgument)
                ),
                content = RememberHelper.screenContent(this@AppRootContent2.navController, 4, 1597635627, true)
            )
            composable("wallet", content = RememberHelper.screenContent(this@AppRootContent2.navController, 5, -1935450358, true))
            composable("seller/dashboard", content = RememberHelper.screenContent(this@AppRootContent2.navController, 6, -1173569047, true))
            composable("seller/register", content = RememberHelper.screenContent(this@AppRootContent2.navController, 7, -411687736, true))
            composable("seller/products", content = RememberHelper.screenContent(this@AppRootContent2.navController, 8, 350193575, true))
            composable("seller/photo-capture", content = RememberHelper.screenContent(this@AppRootContent2.navController, 9, 1112074886, true))
            composable("seller/orders", content = RememberHelper.screenContent(this@AppRootContent2.navController, 10, 1873956197, true))
            // Unlike the neighbouring seller routes, earnings goes through NavDestinationContent
            // rather than screenContent.
            composable("seller/earnings") {
                NavDestinationContent(this@AppRootContent2.navController, 11)(this, it)
            }
            // The seller product id is declared through sellerProductIdArgument, so its type and
            // default come from there.
            composable(
                "seller/product/{id}",
                arguments = listOf(
                    navArgument("id", NavActionLambda.sellerProductIdArgument)
                ),
                content = RememberHelper.screenContent(this@AppRootContent2.navController, 12, -897248477, true)
            )
            composable("seller/reviews", content = RememberHelper.screenContent(this@AppRootContent2.navController, 13, -135367166, true))
            composable("seller/settings", content = RememberHelper.screenContent(this@AppRootContent2.navController, 14, -553847508, true))
            composable("seller/analytics", content = RememberHelper.screenContent(this@AppRootContent2.navController, 15, 208033803, true))
            composable("rentals", content = RememberHelper.screenContent(this@AppRootContent2.navController, 16, 969915114, true))
            composable(
                "rental/{slug}",
                arguments = listOf(
                    navArgument("slug", NavActionLambda.rentalSlugArgument)
                )
            ) {
                // Rental detail and the game and top-up routes below share RouteContentLambda,
                // told apart by numbers 0 to 5 and each given the session flag.
                RouteContentLambda(0, this@AppRootContent2.sessionState, this@AppRootContent2.navController)(this, it)
            }
            composable("hotels", content = RememberHelper.screenContent(this@AppRootContent2.navController, 17, -1801289560, true))
            // Hotel detail and booking confirmation each take their key from the path.
            composable(
                "hotel/{slug}",
                arguments = listOf(
                    navArgument("slug", NavActionLambda.hotelSlugArgument)
                ),
                content = RememberHelper.screenContent(this@AppRootContent2.navController, 18, -1039408249, true)
            )
            composable(
                "hotel/booking/{bookingNumber}",
                arguments = listOf(
                    navArgument("bookingNumber", NavActionLambda.bookingNumberArgument)
                ),
                content = RememberHelper.screenContent(this@AppRootContent2.navController, 19, -277526938, true)
            )
            composable("my-bookings", content = RememberHelper.screenContent(this@AppRootContent2.navController, 20, 484354373, true))
            composable("game") {
                RouteContentLambda(1, this@AppRootContent2.sessionState, this@AppRootContent2.navController)(this, it)
            }
            composable("topup") {
                RouteContentLambda(2, this@AppRootContent2.sessionState, this@AppRootContent2.navController)(this, it)
            }
            composable("game/match") {
                RouteContentLambda(3, this@AppRootContent2.sessionState, this@AppRootContent2.navController)(this, it)
            }
            composable("game/crush") {
                RouteContentLambda(4, this@AppRootContent2.sessionState, this@AppRootContent2.navController)(this, it)
            }
            composable("game/ludo") {
                RouteContentLambda(5, this@AppRootContent2.sessionState, this@AppRootContent2.navController)(this, it)
            }
            composable("news", content = RememberHelper.screenContent(this@AppRootContent2.navController, 21, -419686710, true))
            composable("garage-sales", content = RememberHelper.screenContent(this@AppRootContent2.navController, 22, 342194601, true))
            // The url is a query value, so callers must URI-encode it; an unencoded "&" or "?"
            // inside it would split the query and cut the url short.
            composable(
                "browser?url={url}",
                arguments = listOf(
                    navArgument("url", NavActionLambda.urlArgument)
                ),
                content = RememberHelper.screenContent(this@AppRootContent2.navController, 23, 1104075912, true)
            )
        }
    }
}
