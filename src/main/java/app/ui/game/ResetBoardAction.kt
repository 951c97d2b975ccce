/*
 * Restores a gem board game to its starting state when invoked: builds a fresh board from the
 * seed, then writes fixed starting values into score, moves, flags, selection and two int states.
 */
package app.ui.game

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ResetBoardAction(
    private val seed: Int,
    private val board: MutableState<Array<Array<GemCell>>>,
    private val score: MutableIntState,
    private val movesLeft: MutableIntState,
    private val isGameOver: MutableState<Boolean>,
    private val isLevelComplete: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val showTutorial: MutableState<Boolean>,
    private val selectedTile: MutableState<String?>,
    private val txtPrimary: MutableIntState,
    private val bgDeep: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Regenerate until the board starts without matches and has a possible move, at most 50 retries.
        var board2 = generateBoard(seed)
        // Counts regenerations so the retry loop below is bounded.
        var attempts = 0
        while (findMatches(board2).isNotEmpty() || !hasPossibleMove(board2)) {
            board2 = generateBoard(seed)
            attempts++
            if (attempts >= 50) {
                break
            }
        }
        board.value = board2
        score.intValue = 0
        // Every reset starts a game with 30 moves and shows the tutorial again.
        movesLeft.intValue = 30
        isGameOver.value = false
        isLevelComplete.value = false
        isPaused.value = false
        showTutorial.value = true
        selectedTile.value = null
        txtPrimary.intValue = -1
        bgDeep.intValue = -1
    }
}
