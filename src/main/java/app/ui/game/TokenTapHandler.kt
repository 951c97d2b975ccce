/*
 * Turns a tap on the board into a token move. It hit-tests the tap against one player's token
 * slots. It proceeds only if the game is active, the selected index points into history and the
 * current player is human. In that case it consumes the selected history entry as the step count,
 * calls GameLevels.moveToken, and sets GameState values that differ for a capture and an ordinary
 * move.
 */
package app.ui.game

import androidx.compose.ui.geometry.Offset

import kotlin.math.sqrt

internal class TokenTapHandler(
    private val tokenIndices: List<Int>,
    private val players: List<Piece>,
    private val playerIndex: Int,
    private val tapRadius: Float,
    private val game: GameState,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (tokenIndices.isEmpty() || players.isEmpty()) {
            return
        }
        // playerIndex must be a valid index into players, since only emptiness is checked above.
        val player = this.players[playerIndex]
        // Find the first token whose position lies within reach of the tap
        val tokenIterator = this.tokenIndices.iterator()
        var tokenIndex: Int
        do {
            if (!tokenIterator.hasNext()) {
                return
            }
            tokenIndex = tokenIterator.next()
            // The first token in tokenIndices whose slot center lies closer than 1.8 times
            // tapRadius wins. With tapRadius 20, a tap 30 away hits and one 36 away does not. If
            // no token hits, the tap is ignored.
            val position = GameLevels.slotCenter(player, tokenIndex, tapRadius)
            val tx = position.first
            val ty = position.second
            val dx = offset.x - tx
            val dy = offset.y - ty
        } while (!(sqrt(dy * dy + dx * dx) < tapRadius * 1.8f))
        val gameState = game
        if (!gameState.isGameActive.value) {
            return
        }
        val currentStack = gameState.selectedIndex
        if (currentStack.intValue < 0 || currentStack.intValue >= gameState.history.size) {
            return
        }
        val currentPlayer = gameState.currentCard()
        if (currentPlayer == null || currentPlayer.isBot) {
            return
        }
        // The entry is removed and the selection, dialog and selectedCards are reset before
        // moveToken runs, so these stay cleared even when the move is invalid.
        val steps = gameState.history[currentStack.intValue].toInt()
        gameState.history.removeAt(currentStack.intValue)
        currentStack.intValue = -1
        gameState.setDialogOpen(false)
        gameState.selectedCards.clear()
        val moveResult = GameLevels.moveToken(gameState, currentPlayer, tokenIndex, steps)
        if (moveResult.isInvalid) {
            return
        }
        val captured = moveResult.captured
        if (captured || moveResult.reachedHome || moveResult.bonusMove) {
            gameState.setHintVisible(true)
        }
        val fact = GameLevels.playerNames[currentPlayer.colorIndex]
        val capturedName = moveResult.capturedName
        // A capture that has no capturedName falls through to the else branch.
        if (captured && capturedName != null) {
            gameState.subtitle.value = fact
            gameState.hint.value = capturedName
            gameState.isDefeatPlaying.value = true
            gameState.onFinish = ForwardAction(gameState, 0)
        } else {
            gameState.playerName.value = fact
            // More than 3 steps counts as running: 4 steps give running, while 3 give walking.
            gameState.movementMode.value = if (steps > 3) "running" else "walking"
            gameState.lapCount.intValue = 0
            gameState.isResolving.value = true
            gameState.onRestart = ForwardAction(gameState, 1)
        }
    }
}
