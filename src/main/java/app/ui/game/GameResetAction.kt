/*
 * Bundles the game's state holders into a callable object. Invoking it first runs onAction, then
 * passes every holder and uiState to resetGame in one fixed order. Because the holders are shared
 * MutableState objects, whatever resetGame writes into them is seen by every composable reading
 * them.
 */
package app.ui.game

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.renroro.app.ui.viewmodel.GameUiState

class GameResetAction(
    val onAction: () -> Unit,
    val movesLeft: MutableIntState,
    val level: MutableIntState,
    val comboCount: MutableIntState,
    val bonusCount: MutableIntState,
    val hintCount: MutableIntState,
    val timerSeconds: MutableIntState,
    val isLoading: MutableState<Boolean>,
    val selectedCell: MutableState<Boolean>,
    val pendingSwap: MutableState<Boolean>,
    val uiState: GameUiState,
    val stepIndex: MutableIntState,
    val isAnimating: MutableState<MatchCard?>,
    val showWinDialog: MutableState<MatchCard?>,
    val showLoseDialog: MutableState<Boolean>,
    val isSwapping: MutableState<List<MatchCard>>,
    val message: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAction()
        // The arguments follow the constructor order field for field.
        resetGame(movesLeft, level, comboCount, bonusCount, hintCount, timerSeconds, isLoading, selectedCell, pendingSwap, uiState, stepIndex, isAnimating, showWinDialog, showLoseDialog, isSwapping, message)
    }
}
