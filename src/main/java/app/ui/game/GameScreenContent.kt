/*
 * Passes the UI state, the attacking flag and all six action callbacks unchanged to GameHubScreen.
 */
package app.ui.game

import androidx.compose.runtime.Composable
import com.renroro.app.ui.viewmodel.GameUiState

/**
 * Main game screen content
 */
@Composable
private fun GameScreenContent(
    state: GameUiState,
    isAttacking: Boolean,
    onAttack: () -> Unit,
    onHurt: () -> Unit,
    onRun: () -> Unit,
    onGo: () -> Unit,
    onVictory: () -> Unit,
    onDefeat: () -> Unit
) {
    // The arguments are positional, so their order must match GameHubScreen's parameter order.
    GameHubScreen(
        state,
        isAttacking,
        onAttack,
        onHurt,
        onRun,
        onGo,
        onVictory,
        onDefeat
    )
}
