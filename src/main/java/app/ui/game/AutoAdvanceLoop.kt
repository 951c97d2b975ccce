/*
 * Advances the current turn once: a human's turn goes to GameLevels.onStuck, while a bot moves
 * after a 500 ms pause.
 */
package app.ui.game

import kotlinx.coroutines.delay

suspend fun autoAdvanceLoop(state: GameState) {
    if (!state.isGameActive.value || state.isResolving()) return
    val currentCard = state.getCurrentCard() ?: return
    if (!currentCard.isBot) {
        GameLevels.onStuck(state)
    } else {
        delay(500)
        // Checked again after the pause, because a move may have started resolving while it
        // waited.
        if (!state.isResolving()) {
            GameLevels.runAutoMove(state)
        }
    }
}
