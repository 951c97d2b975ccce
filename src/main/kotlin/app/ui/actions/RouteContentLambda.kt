/*
 * Renders the rental detail and game-related destinations, building each screen from a Hilt view
 * model, a shared Boolean state and navigation callbacks over one NavHostController. Destinations
 * that have a view model start a LaunchedEffect block, collect the view model's state flow and
 * pass the current value down, so the screen recomposes on each emission. The Boolean state is
 * read during composition, so every destination recomposes when it changes. The three game
 * destinations follow one pattern and differ only in the screen and the indices given to their
 * action objects.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.renroro.app.ui.viewmodel.GameViewModel
import com.renroro.app.ui.viewmodel.RentalViewModel
import app.ui.compose.OrderItemContent
import app.ui.game.BoardLayout
import app.ui.game.CrushScreen
import app.ui.game.GameHubScreen
import app.ui.game.GameScreen
import app.ui.rental.RentalDetailScreen
import app.ui.topup.TopupScreen
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

/**
 * Content of the rental detail, game and top-up destinations; [index] selects the destination:
 * 0 rental/{slug}, 1 game, 2 topup, 3 game/match, 4 game/crush, 5 game/ludo.
 */
class RouteContentLambda(
    private val index: Int,
    private val state: State<Boolean>,
    private val navController: NavHostController,
) {
    /**
     * hiltViewModel() takes its owner from LocalViewModelStoreOwner, which inside a navigation
     * destination is the back stack entry. Each destination therefore gets its own view model
     * instance, even when the class is shared.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (index) {
            0 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:824)
                val viewModel: RentalViewModel = hiltViewModel()
                // The slug comes from the route arguments; when it is missing, the destination
                // composes nothing.
                val slug = backStackEntry.arguments?.getString("slug")
                if (slug != null) {
                    // Keyed on the slug, so navigating to another slug cancels the running block
                    // and starts RentalDetailLoader for the new one.
                    LaunchedEffect(slug, RentalDetailLoader(viewModel, slug) as suspend CoroutineScope.() -> Unit)
                    val rentalDetailState = viewModel.detailState.collectAsState()
                    val flag = state.value
                    val clickAction = MainNavigationAction(navController, 22)
                    val clickAction2 = NavigationLambda(navController, 15)
                    // OrderItemContent gets the State object itself rather than its value, so it
                    // reads the detail state when it runs instead of at this composition.
                    RentalDetailScreen(
                        rentalDetailState.value,
                        clickAction,
                        clickAction2,
                        OrderItemContent(rentalDetailState, viewModel),
                        flag,
                        MainNavigationAction(navController, 23),
                    )
                }
            }

            1 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:924)
                val viewModel: GameViewModel = hiltViewModel()
                // Keyed on Unit, so the block runs once per entry into composition and not on each
                // recomposition.
                LaunchedEffect(Unit, GameStatsLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
                val gameUiState = viewModel.uiState.collectAsState()
                // exchangeCoins is passed as a method reference bound to this destination's own
                // view model.
                GameHubScreen(
                    gameUiState.value,
                    state.value,
                    MainNavigationAction(navController, 29),
                    AccountNavigationAction(navController, 0),
                    AccountNavigationAction(navController, 1),
                    AccountNavigationAction(navController, 2),
                    AccountNavigationAction(navController, 3),
                    AccountNavigationAction(navController, 4),
                    viewModel::exchangeCoins,
                )
            }

            // The top-up destination uses no view model and starts no effect; it only receives the
            // Boolean and three navigation callbacks.
            2 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:941)
                TopupScreen(
                    state.value,
                    AccountNavigationAction(navController, 7),
                    AccountNavigationAction(navController, 8),
                    AccountNavigationAction(navController, 9),
                )
            }

            3 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:951)
                val viewModel: GameViewModel = hiltViewModel()
                // Match, crush and ludo each launch a different stats block, each on its own
                // GameViewModel instance.
                LaunchedEffect(Unit, GameStatsReloader(viewModel, null) as suspend CoroutineScope.() -> Unit)
                val gameUiState = viewModel.uiState.collectAsState()
                // Action indices go together per game: here navigation uses 10 and 11, the claim
                // action 0 and the stats actions 0 and 1. Crush shifts these to 12/13, 1 and 2/3,
                // and ludo to 14/15, 2 and 4/5.
                GameScreen(
                    gameUiState.value,
                    state.value,
                    AccountNavigationAction(navController, 10),
                    AccountNavigationAction(navController, 11),
                    GameClaimRewardAction(viewModel, 0),
                    GameStatsAction(viewModel, 0),
                    GameStatsAction(viewModel, 1),
                )
            }

            4 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:967)
                val viewModel: GameViewModel = hiltViewModel()
                LaunchedEffect(Unit, GameStatsRefresher(viewModel, null) as suspend CoroutineScope.() -> Unit)
                val gameUiState = viewModel.uiState.collectAsState()
                CrushScreen(
                    gameUiState.value,
                    state.value,
                    AccountNavigationAction(navController, 12),
                    AccountNavigationAction(navController, 13),
                    GameClaimRewardAction(viewModel, 1),
                    GameStatsAction(viewModel, 2),
                    GameStatsAction(viewModel, 3),
                )
            }

            else -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:983)
                val viewModel: GameViewModel = hiltViewModel()
                LaunchedEffect(Unit, GameStatsUpdater(viewModel, null) as suspend CoroutineScope.() -> Unit)
                val gameUiState = viewModel.uiState.collectAsState()
                // Any index other than 0 to 4 lands here and shows the board layout.
                BoardLayout(
                    gameUiState.value,
                    state.value,
                    AccountNavigationAction(navController, 14),
                    AccountNavigationAction(navController, 15),
                    GameClaimRewardAction(viewModel, 2),
                    GameStatsAction(viewModel, 4),
                    GameStatsAction(viewModel, 5),
                )
            }
        }
    }
}
