/*
 * Renders the body of one navigation destination, chosen by index. Index 0 shows rental details
 * for a slug taken from the back stack entry, 2 shows the top-up screen, and 1, 3, 4 and the
 * fallback show game screens backed by GameViewModel. Every branch wraps its work in optional
 * trace events. The view-model branches look the view model up inside nested replaceable groups,
 * start a LaunchedEffect to load data, then collect a state flow and pass its value to the screen
 * together with navigation and view-model actions. The shared boolean state is read only through
 * UrlLauncher.readFlag and handed to each screen.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import com.renroro.app.ui.viewmodel.GameUiState
import com.renroro.app.ui.viewmodel.GameViewModel
import com.renroro.app.ui.viewmodel.RentalDetailUiState
import com.renroro.app.ui.viewmodel.RentalViewModel
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf
import app.ui.compose.OrderItemContent
import app.ui.game.BoardLayout
import app.ui.game.CrushScreen
import app.ui.game.GameHubScreen
import app.ui.game.GameScreen
import l1.h0_2
import l1.l_2
import app.model.UrlLauncher
import app.ui.rental.RentalDetailScreen
import state.ViewModelFactories
import app.ui.topup.TopupScreen

/**
 * Content of the rental detail, game and top-up destinations; [index] selects the destination.
 */
class RouteContentLambda(
    private val index: Int,
    private val state: State<Boolean>,
    private val navController: h0_2,
) : (AnimatedContentScope, l_2, Composer, Int) -> Unit {
    /**
     * Called by Compose on each composition of the destination. changed is only forwarded to
     * traceEventStart.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: l_2,
        composer: Composer,
        changed: Int,
    ) {
        // Any index other than 0 to 4 renders the board layout branch, so a new destination needs
        // its own branch ahead of the else.
        when (index) {
            0 -> {
                // Trace start and end sit behind the same check, so an end event is emitted only
                // when a start was. The string and number passed here label this block in traces.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        173_1796_425,
                        changed,
                        -1,
                        "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:824)",
                    )
                }
                // The two replaceable groups must close in the reverse order of opening before the
                // screen is composed, because a missing end leaves the composer's groups
                // unbalanced. The integers are group keys and must stay the same across
                // recompositions.
                composer.startReplaceableGroup(1890788296)
                // checkNotNull throws IllegalStateException with this message when the lookup
                // yields null. The destination can therefore only be shown inside a composition
                // that provides a ViewModelStoreOwner.
                val viewModelStoreOwner =
                    checkNotNull(j1.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                val hiltViewModelFactory = ViewModelFactories.factoryOf(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                // The creation extras come from the owner itself when it is an
                // androidx.lifecycle.l_2, and fall back to i1.a_2.b otherwise.
                val defaultExtras =
                    if (viewModelStoreOwner is androidx.lifecycle.l_2) viewModelStoreOwner.b() else i1.a_2.b
                // Passes the class, owner, factory and extras in one call to obtain the
                // RentalViewModel for this destination.
                val viewModel: RentalViewModel =
                    kf.f(
                        RentalViewModel::class.java,
                        viewModelStoreOwner,
                        hiltViewModelFactory,
                        defaultExtras,
                        composer,
                    )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Reads the "slug" argument. When it is missing, no screen is composed, although
                // the view model has already been obtained and the trace is still closed below.
                val slug = backStackEntry.d()?.getString("slug")
                if (slug != null) {
                    // Keying the effect on slug restarts RentalDetailLoader and cancels the
                    // previous run whenever the slug changes. Recompositions with the same slug
                    // leave the running load alone.
                    EffectsKt.LaunchedEffect(slug, RentalDetailLoader(viewModel, slug), composer, 64)
                    // The collected state starts as null until detailState emits, so
                    // RentalDetailScreen must accept a null state. The same State object is also
                    // handed to OrderItemContent.
                    val rentalDetailState = SnapshotStateKt.collectAsState(viewModel.detailState, null, composer, 8, 1)
                    val flag = UrlLauncher.readFlag(state)
                    val clickAction = MainNavigationAction(navController, 22)
                    val clickAction2 = NavigationLambda(navController, 15)
                    RentalDetailScreen(
                        rentalDetailState.value as RentalDetailUiState?,
                        clickAction,
                        clickAction2,
                        OrderItemContent(rentalDetailState, viewModel),
                        flag,
                        MainNavigationAction(navController, 23),
                        composer,
                        8,
                    )
                }
                // Closes the trace opened at the top of this branch and runs whether or not a slug
                // was found.
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }

            1 -> {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        12_46235_684,
                        changed,
                        -1,
                        "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:924)",
                    )
                }
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner =
                    checkNotNull(j1.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                val hiltViewModelFactory = ViewModelFactories.factoryOf(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                val defaultExtras =
                    if (viewModelStoreOwner is androidx.lifecycle.l_2) viewModelStoreOwner.b() else i1.a_2.b
                val viewModel: GameViewModel =
                    kf.f(
                        GameViewModel::class.java,
                        viewModelStoreOwner,
                        hiltViewModelFactory,
                        defaultExtras,
                        composer,
                    )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // A LaunchedEffect keyed on Unit runs GameStatsLoader once when this destination
                // enters composition and does not restart on recomposition. It is cancelled when
                // the destination leaves.
                EffectsKt.LaunchedEffect(Unit, GameStatsLoader(viewModel), composer, 70)
                // Collects uiState with a null initial value and casts it to GameUiState? for the
                // screen. Branches 3, 4 and the fallback follow the same pattern with their own
                // loader.
                val gameUiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 8, 1)
                // This hub screen gets AccountNavigationAction indices 0 to 4. The other game
                // branches use 10 to 15, so each screen receives its own action instances.
                GameHubScreen(
                    gameUiState.value as GameUiState?,
                    UrlLauncher.readFlag(state),
                    MainNavigationAction(navController, 29),
                    AccountNavigationAction(navController, 0),
                    AccountNavigationAction(navController, 1),
                    AccountNavigationAction(navController, 2),
                    AccountNavigationAction(navController, 3),
                    AccountNavigationAction(navController, 4),
                    composer,
                    8,
                    0,
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }

            // The top-up destination needs no view model. It composes TopupScreen directly from
            // the flag and three navigation actions.
            2 -> {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        2_00811_6995,
                        changed,
                        -1,
                        "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:941)",
                    )
                }
                TopupScreen(
                    UrlLauncher.readFlag(state),
                    AccountNavigationAction(navController, 7),
                    AccountNavigationAction(navController, 8),
                    AccountNavigationAction(navController, 9),
                    null,
                    composer,
                    0,
                    16,
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }

            3 -> {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        158_9636_653,
                        changed,
                        -1,
                        "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:951)",
                    )
                }
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner =
                    checkNotNull(j1.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                val hiltViewModelFactory = ViewModelFactories.factoryOf(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                val defaultExtras =
                    if (viewModelStoreOwner is androidx.lifecycle.l_2) viewModelStoreOwner.b() else i1.a_2.b
                val viewModel: GameViewModel =
                    kf.f(
                        GameViewModel::class.java,
                        viewModelStoreOwner,
                        hiltViewModelFactory,
                        defaultExtras,
                        composer,
                    )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // GameReloadLoader runs once each time this destination enters composition, like
                // the other game loaders.
                EffectsKt.LaunchedEffect(Unit, GameReloadLoader(viewModel), composer, 70)
                val gameUiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 8, 1)
                // GameClaimRewardAction index 0 and GameStatsAction indices 0 and 1 belong to this
                // screen. The crush and board branches pass 1, 2 and 3 and 2, 4 and 5 instead.
                GameScreen(
                    gameUiState.value as GameUiState?,
                    UrlLauncher.readFlag(state),
                    AccountNavigationAction(navController, 10),
                    AccountNavigationAction(navController, 11),
                    GameClaimRewardAction(viewModel, 0),
                    GameStatsAction(viewModel, 0),
                    GameStatsAction(viewModel, 1),
                    composer,
                    8,
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }

            4 -> {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -19_43449_332,
                        changed,
                        -1,
                        "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:967)",
                    )
                }
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner =
                    checkNotNull(j1.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                val hiltViewModelFactory = ViewModelFactories.factoryOf(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                val defaultExtras =
                    if (viewModelStoreOwner is androidx.lifecycle.l_2) viewModelStoreOwner.b() else i1.a_2.b
                val viewModel: GameViewModel =
                    kf.f(
                        GameViewModel::class.java,
                        viewModelStoreOwner,
                        hiltViewModelFactory,
                        defaultExtras,
                        composer,
                    )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // GameStatsRefresher starts once when the crush destination enters composition and
                // is not restarted by recomposition.
                EffectsKt.LaunchedEffect(Unit, GameStatsRefresher(viewModel), composer, 70)
                val gameUiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 8, 1)
                // The crush content receives the same state and flag as the other game screens,
                // with its own navigation and view-model action indices.
                CrushScreen.CrushScreenContent(
                    gameUiState.value as GameUiState?,
                    UrlLauncher.readFlag(state),
                    AccountNavigationAction(navController, 12),
                    AccountNavigationAction(navController, 13),
                    GameClaimRewardAction(viewModel, 1),
                    GameStatsAction(viewModel, 2),
                    GameStatsAction(viewModel, 3),
                    composer,
                    8,
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }

            else -> {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1_18156_8021,
                        changed,
                        -1,
                        "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:983)",
                    )
                }
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner =
                    checkNotNull(j1.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                val hiltViewModelFactory = ViewModelFactories.factoryOf(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                val defaultExtras =
                    if (viewModelStoreOwner is androidx.lifecycle.l_2) viewModelStoreOwner.b() else i1.a_2.b
                val viewModel: GameViewModel =
                    kf.f(
                        GameViewModel::class.java,
                        viewModelStoreOwner,
                        hiltViewModelFactory,
                        defaultExtras,
                        composer,
                    )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // GameStatsUpdater starts once on entry, like the loaders in the other game
                // branches.
                EffectsKt.LaunchedEffect(Unit, GameStatsUpdater(viewModel), composer, 70)
                val gameUiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 8, 1)
                // BoardLayout takes the same parameter shape as GameScreen and CrushScreenContent,
                // differing only in its action indices.
                BoardLayout(
                    gameUiState.value as GameUiState?,
                    UrlLauncher.readFlag(state),
                    AccountNavigationAction(navController, 14),
                    AccountNavigationAction(navController, 15),
                    GameClaimRewardAction(viewModel, 2),
                    GameStatsAction(viewModel, 4),
                    GameStatsAction(viewModel, 5),
                    composer,
                    8,
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
        }
    }
}
