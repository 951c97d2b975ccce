/*
 * Draws the screen behind one destination of the app root's NavHost. Each instance is built with a
 * fixed route index; NavHost calls invoke with the animation scope and back stack entry, and
 * renderDestination dispatches on the index. Screens that need data get a Hilt view model scoped
 * to a back stack entry, start their load in a LaunchedEffect, collect the view model's state
 * flows, and pass the current values down. They also pass callbacks built either from the nav
 * controller or from the view model, each carrying its own number.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.adapters.BoundLambda
import app.camera.ui.ComposeActionLambda
import app.camera.ui.PhotoCaptureScreen
import app.ui.account.SupportScreens
import app.ui.account.SwitchAccountScreen
import app.ui.account.WalletScreen
import app.ui.compose.ProductFormLambda
import app.ui.compose2.VariantRowLambda
import app.ui.hotel.BookingConfirmationScreen
import app.ui.hotel.HotelDetailScreen
import app.ui.hotel.HotelListComposables
import app.ui.hotel.MyBookingsScreen
import app.ui.rental.RentalListScreen
import app.ui.seller.EarningsStatCard
import app.ui.seller.SellerAnalyticsScreen
import app.ui.seller.SellerDashboardScreen
import app.ui.seller.SellerOrdersScreen
import app.ui.seller.SellerProductFormScreen
import app.ui.seller.SellerProductsScreen
import app.ui.seller.SellerRegisterScreen
import app.ui.seller.SellerReviewsScreen
import callbacks.NavigationAction
import com.renroro.app.ui.viewmodel.GarageSaleViewModel
import com.renroro.app.ui.viewmodel.HotelViewModel
import com.renroro.app.ui.viewmodel.NewsViewModel
import com.renroro.app.ui.viewmodel.RentalViewModel
import com.renroro.app.ui.viewmodel.SellerViewModel
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel
import com.renroro.app.ui.viewmodel.WalletViewModel
import common.ScreenContentAlt
import common.SellerSettingsScreen
import garagesale.GarageSaleListComposables
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import news.NewsScreen
import ui.screens.browser.InAppBrowserScreen

/**
 * The body of one destination of the app root's NavHost; [routeIndex] selects the route:
 * 0 search, 1 switch-account, 2 support, 3 support/new, 4 support/{ticketNumber}, 5 wallet, 6-15 seller screens,
 * 16 rentals, 17 hotels, 18 hotel/{slug}, 19 hotel/booking/{bookingNumber}, 20 my-bookings, 21 news,
 * 22 garage-sales, 23 browser?url={url}. Destinations with a view model get theirs from the back stack entry.
 */
class NavDestinationContent(val navController: NavHostController, val routeIndex: Int) {

    /**
     * Matches the content lambda NavHost destinations take (animation scope plus back stack
     * entry); all work happens in renderDestination.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = renderDestination(scope, entry)

    // Each route index renders one navigation destination.
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderDestination(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val interaction = this.routeIndex
        val supportNav = this.navController
        // Indices 0 and 1 go to private helpers and 2 to 22 are handled inline. Every other value,
        // including negatives and anything above 22, falls to the browser branch.
        when (interaction) {
            0 -> renderScreenContent(scope, entry)
            1 -> renderSwitchAccount(scope, entry)
            // The support home uses no view model; it receives two NavigationActions and a
            // NavigationLambda, all built on the same controller with different numbers.
            2 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:581)
                SupportScreens.SupportScreen(NavigationAction(supportNav, 15), NavigationAction(supportNav, 16),
                    NavigationLambda(supportNav, 6))
            }
            // The ticket list also works without a view model, from two controller-based actions
            // only.
            3 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:591)
                SupportScreens.SupportTicketsScreen(NavigationAction(supportNav, 17), NavigationAction(supportNav, 18))
            }
            // A missing ticketNumber argument becomes an empty string, so the detail screen still
            // composes instead of the branch failing.
            4 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:605)
                SupportScreens.TicketDetailScreen(entry.arguments?.getString("ticketNumber") ?: "",
                    NavigationAction(supportNav, 19))
            }
            // This branch and the other view-model branches below use hiltViewModel() with no
            // owner, which scopes the view model to this destination's own back stack entry.
            5 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:614)
                val viewModel = hiltViewModel<WalletViewModel>()
                // Keyed on Unit, the wallet load runs once when the destination enters composition
                // and not again on recomposition; it reruns only if the destination leaves and
                // comes back.
                LaunchedEffect(Unit, WalletLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
                // collectAsState().value reads the current uiState, and every new emission
                // recomposes the screen with the new value.
                WalletScreen(viewModel.uiState.collectAsState().value, NavigationAction(supportNav, 20),
                    ComposeActionLambda(viewModel, 4), WalletActionLambda(viewModel, 0),
                    WalletActionLambda(viewModel, 1))
            }
            // The dashboard loads once on entry, like the wallet.
            6 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:628)
                val viewModel = hiltViewModel<SellerViewModel>()
                LaunchedEffect(Unit, DashboardLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
                // Eight positional NavigationActions (21 to 28) follow the state, then
                // SellerActionLambda kind 0. Kinds 0 to 9 of that lambda are each used once,
                // across routes 6 to 15.
                SellerDashboardScreen(viewModel.dashboardState.collectAsState().value,
                    NavigationAction(supportNav, 21), NavigationAction(supportNav, 22),
                    NavigationAction(supportNav, 23), NavigationAction(supportNav, 24),
                    NavigationAction(supportNav, 25), NavigationAction(supportNav, 26),
                    NavigationAction(supportNav, 27), NavigationAction(supportNav, 28),
                    SellerActionLambda(viewModel, 0))
            }
            // Registration starts no load.
            7 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:646)
                val viewModel = hiltViewModel<SellerViewModel>()
                // Only registerState is read; the submit action is SellerRegisterFunction, and two
                // NavigationCallbacks handle navigation.
                SellerRegisterScreen(viewModel.registerState.collectAsState().value, SellerRegisterFunction(viewModel),
                    NavigationCallback(supportNav, 10), NavigationCallback(supportNav, 11))
            }
            // The product list loads once on entry.
            8 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:662)
                val viewModel = hiltViewModel<SellerViewModel>()
                LaunchedEffect(Unit, SellerLoadCoroutine(viewModel, null))
                // Two flows are collected separately, the product list and the delete status; an
                // emission from either recomposes the screen.
                val productsState = viewModel.productsState.collectAsState()
                val deleteState = viewModel.deleteState.collectAsState()
                SellerProductsScreen(productsState.value, deleteState.value, NavigationCallback(supportNav, 12),
                    SellerActions(viewModel, 0), SellerActionLambda(viewModel, 1),
                    newProductAction(viewModel, supportNav), NavigationCallback(supportNav, 13),
                    VariantRowLambda(6, viewModel, supportNav), SellerActions(viewModel, 1),
                    SellerActionLambda(viewModel, 2))
            }
            // Photo capture starts no load of its own.
            9 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:689)
                // The hand-off goes to the previous screen's view model, which the new product's form then shares
                val owner = remember(entry) { supportNav.previousBackStackEntry ?: entry }
                // Passing owner scopes the view model to that entry. With a previous entry
                // present, this screen and the screen below share one SellerViewModel instance.
                // With none, it falls back to this entry's own view model. remember(entry) fixes
                // the choice for the life of this entry.
                val viewModel = hiltViewModel<SellerViewModel>(owner)
                // The shared view model and the controller reach the capture screen through
                // BoundCallback kind 2.
                PhotoCaptureScreen(BoundCallback(2, viewModel, supportNav), NavigationCallback(supportNav, 14))
            }
            // Orders load once on entry.
            10 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:701)
                val viewModel = hiltViewModel<SellerViewModel>()
                LaunchedEffect(Unit, LoadOrdersCoroutine(viewModel, null))
                // Order status changes reach the view model through SellerActions kind 2 and
                // SellerActionFunction kind 0, each built on the same view model.
                SellerOrdersScreen(viewModel.ordersState.collectAsState().value,
                    NavigationCallback(supportNav, 15), SellerActions(viewModel, 2),
                    SellerActionFunction(viewModel, 0), SellerActionLambda(viewModel, 3))
            }
            // Earnings load once on entry.
            11 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:714)
                val viewModel = hiltViewModel<SellerViewModel>()
                LaunchedEffect(Unit, EarningsLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
                EarningsStatCard.SellerEarningsScreen(viewModel.earningsState.collectAsState().value,
                    NavigationCallback(supportNav, 16), SellerActionLambda(viewModel, 4))
            }
            // The id argument decides between add and edit; a missing argument is read as "new".
            12 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:728)
                val string = entry.arguments?.getString("id") ?: "new"
                // "new", or any non-numeric id, gives null, meaning add. "42" gives 42, meaning
                // edit product 42.
                val num = string.toIntOrNull()
                val isEdit = num != null
                // A new product's form shares the previous screen's view model, which holds the photos captured for it
                val owner = remember(entry) { if (isEdit) entry else supportNav.previousBackStackEntry ?: entry }
                // remember(entry) fixes the chosen owner for this entry. An edit uses its own
                // entry, while a new product uses the previous entry, falling back to its own when
                // there is none.
                val viewModel = hiltViewModel<SellerViewModel>(owner)
                // Keyed on num, so the form loader runs once per id value. For a new product it
                // receives null.
                LaunchedEffect(num, ProductFormLoader(viewModel, num, null) as suspend CoroutineScope.() -> Unit)
                val formState = viewModel.productFormState.collectAsState()
                val uploadState = viewModel.imageUploadState.collectAsState()
                // Fourteen positional arguments, in order: form state, upload state, edit flag,
                // id, eight callbacks, then captured photos and photo suggestions. Each of the
                // four state arguments is the current value of its flow.
                SellerProductFormScreen(formState.value, uploadState.value, isEdit, num,
                    ProductFormLambda(isEdit, num, viewModel), ProductImageUploadLambda(viewModel),
                    SellerActionFunction(viewModel, 1),
                    SellerActionFunction(viewModel, 2),
                    SellerActionLambda(viewModel, 5), NavigationCallback(supportNav, 17),
                    leaveEditorAction(viewModel, supportNav),
                    SellerActionLambda(viewModel, 6), viewModel.capturedPhotos.collectAsState().value,
                    viewModel.photoSuggestions.collectAsState().value)
            }
            // Reviews load once on entry.
            13 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:764)
                val viewModel = hiltViewModel<SellerViewModel>()
                LaunchedEffect(Unit, SellerReviewsEffect(viewModel, null))
                // Replies to reviews are wired through SellerActions kind 3, SellerActionFunction
                // kind 3 and SellerActionLambda kind 7.
                SellerReviewsScreen(viewModel.reviewsState.collectAsState().value,
                    NavigationCallback(supportNav, 18), SellerActions(viewModel, 3),
                    SellerActionFunction(viewModel, 3), SellerActionLambda(viewModel, 7))
            }
            // Shop settings load once on entry.
            14 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:778)
                val viewModel = hiltViewModel<SellerViewModel>()
                LaunchedEffect(Unit, SellerSettingsEffect(viewModel, null))
                SellerSettingsScreen.Content(viewModel.settingsState.collectAsState().value,
                    NavigationCallback(supportNav, 19), SellerActions(viewModel, 4),
                    SellerActionLambda(viewModel, 8))
            }
            // Analytics load once on entry.
            15 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:791)
                val viewModel = hiltViewModel<SellerViewModel>()
                LaunchedEffect(Unit, SellerAnalyticsEffect(viewModel, null))
                SellerAnalyticsScreen(viewModel.analyticsState.collectAsState().value,
                    NavigationCallback(supportNav, 20), SellerActionLambda(viewModel, 9))
            }
            // Rentals load once on entry.
            16 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:803)
                val viewModel = hiltViewModel<RentalViewModel>()
                LaunchedEffect(Unit, RentalsLoaderEffect(viewModel, null))
                // RentalRefreshLambda kinds 0 and 1 are two separate view model actions passed in
                // that order, followed by FormActionHandler kind 2.
                RentalListScreen(viewModel.listState.collectAsState().value,
                    NavigationLambda(supportNav, 14), NavigationCallback(supportNav, 21),
                    RentalRefreshLambda(viewModel, 0), RentalRefreshLambda(viewModel, 1),
                    FormActionHandler(viewModel, 2))
            }
            // The hotel list loads once on entry.
            17 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:846)
                val viewModel = hiltViewModel<HotelViewModel>()
                LaunchedEffect(Unit, HotelLoadCoroutine(viewModel, null))
                // HotelRefreshLambda kinds 0 and 1 are passed like the rental ones, and
                // BoundLambda kind 3 is passed last.
                HotelListComposables.HotelListScreen(viewModel.listState.collectAsState().value,
                    NavigationLambda(supportNav, 16), NavigationCallback(supportNav, 24),
                    HotelRefreshLambda(viewModel, 0), HotelRefreshLambda(viewModel, 1), BoundLambda(viewModel, 3))
            }
            18 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:867)
                val viewModel = hiltViewModel<HotelViewModel>()
                // Hotel detail needs the slug argument.
                val string = entry.arguments?.getString("slug")
                // Without a slug the branch draws nothing, so the destination stays blank.
                if (string != null) {
                    // Keyed on the slug: the detail load restarts only if the slug value changes,
                    // and otherwise runs once.
                    LaunchedEffect(string, HotelDetailLoader(viewModel, string, null) as suspend CoroutineScope.() -> Unit)
                    // The slug is also bound into the booking lambda and into BoundCallback kind
                    // 3, so both act on this hotel.
                    HotelDetailScreen(viewModel.detailState.collectAsState().value,
                        NavigationCallback(supportNav, 25), HotelBookingLambda(viewModel, string),
                        BoundCallback(3, viewModel, string),
                        NavigationLambda(supportNav, 17), NavigationLambda(supportNav, 18))
                }
            }
            19 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:893)
                val viewModel = hiltViewModel<HotelViewModel>()
                // Booking confirmation needs the bookingNumber argument; when it is missing,
                // nothing is drawn.
                val string = entry.arguments?.getString("bookingNumber")
                if (string != null) {
                    // Keyed on the booking number, so the booking detail load runs once per
                    // number.
                    LaunchedEffect(string, BookingDetailLoader(viewModel, string, null) as suspend CoroutineScope.() -> Unit)
                    BookingConfirmationScreen(viewModel.bookingDetailState.collectAsState().value,
                        NavigationCallback(supportNav, 26), NavigationCallback(supportNav, 27))
                }
            }
            // My bookings load once on entry.
            20 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:909)
                val viewModel = hiltViewModel<HotelViewModel>()
                LaunchedEffect(Unit, LoadMyBookingsCoroutine(viewModel, null))
                MyBookingsScreen(viewModel.myBookingsState.collectAsState().value,
                    NavigationCallback(supportNav, 28), NavigationLambda(supportNav, 19),
                    HotelKeyFunction(viewModel, 6))
            }
            // News loads once on entry.
            21 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:999)
                val viewModel = hiltViewModel<NewsViewModel>()
                LaunchedEffect(Unit, NewsLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
                NewsScreen(viewModel.uiState.collectAsState().value, NavigationHandler(supportNav, 16),
                    HotelKeyFunction(viewModel, 8), NavigationLambda(supportNav, 22))
            }
            // Garage sales load once on entry.
            22 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:1014)
                val viewModel = hiltViewModel<GarageSaleViewModel>()
                LaunchedEffect(Unit, LoadGarageSalesCoroutine(viewModel, null))
                // GarageSaleRefreshAction kinds 0 and 1 are passed in that order after the two
                // navigation callbacks.
                GarageSaleListComposables.GarageSaleListScreen(viewModel.listState.collectAsState().value,
                    NavigationLambda(supportNav, 23), NavigationHandler(supportNav, 17),
                    GarageSaleRefreshAction(viewModel, 0), GarageSaleRefreshAction(viewModel, 1))
            }
            else -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:1033)
                val url: String = URLDecoder.decode(entry.arguments?.getString("url") ?: "", "UTF-8")
                // The url argument is decoded as UTF-8, so "a%2Fb%20c" becomes "a/b c", and
                // URLDecoder also turns "+" into a space. A malformed % escape makes decode throw.
                // A missing argument decodes to an empty string, and then nothing is drawn.
                if (url.length > 0) {
                    InAppBrowserScreen(url, NavigationHandler(supportNav, 18))
                }
            }
        }
    }

    /**
     * The switch-account screen starts no data load of its own; its effect reacts to switchSuccess
     * instead.
     */
    @Composable
    private fun renderSwitchAccount(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:550)
        val viewModel = hiltViewModel<SwitchAccountViewModel>()
        val state = viewModel.uiState.collectAsState()
        val supportNav = this.navController
        // Keyed on switchSuccess, the navigator coroutine launches on entry and relaunches each
        // time that flag changes. It receives the state holder rather than a snapshot, so it reads
        // the value current when it runs.
        LaunchedEffect(state.value.switchSuccess,
            SwitchAccountSuccessNavigator(viewModel, supportNav, state, null) as suspend CoroutineScope.() -> Unit)
        // The six leading arguments are fields of one uiState value. clearError is passed as a
        // method reference bound to this view model instance.
        SwitchAccountScreen(state.value.currentUser,
            state.value.linkedAccounts,
            state.value.isLoading,
            state.value.isAdding,
            state.value.isSwitching,
            state.value.error,
            FormActionHandler(viewModel, 1), AccountActionLambda(viewModel, 0), AccountActionLambda(viewModel, 1),
            viewModel::clearError,
            NavigationAction(supportNav, 14))
    }

    /**
     * Route 0 uses no view model.
     */
    @Composable
    private fun renderScreenContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:404)
        val supportNav = this.navController
        // The content receives one NavigationAction and one NavigationLambda, both built on the
        // controller.
        ScreenContentAlt.Content(NavigationAction(supportNav, 5), NavigationLambda(supportNav, 3))
    }
}
