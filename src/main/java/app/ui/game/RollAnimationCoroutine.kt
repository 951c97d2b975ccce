/*
 * Plays a 600 ms linear roll animation, then draws a number from 1 to 6 and stores it in the game
 * state and its history. An early six asks for another roll, three sixes pass the turn, and any
 * other roll closes the dialog and goes to processRoll.
 */
package app.ui.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.random.Random

suspend fun rollAnimationCoroutine(game: GameState, rollAnimation: Animatable<Float, AnimationVector1D>) {
    if (!game.isTimerRunning()) {
        return
    }
    rollAnimation.snapTo(0f)
    rollAnimation.animateTo(1f, tween(durationMillis = 600, easing = LinearEasing))

    // The upper bound of nextInt is exclusive, so the values are 1 through 6.
    val rolledNumber = Random.nextInt(1, 7)
    game.currentRound.intValue = rolledNumber
    game.isTimerRunning.value = false
    game.history.add(rolledNumber.toString())
    game.incrementTapCount()

    val currentCharacter = game.getCurrentCard()?.name.orEmpty()
    // A six grants another roll; three sixes in a row forfeit the turn
    if (rolledNumber == 6 && game.history.size < 3) {
        game.addMessage("$currentCharacter rolled 6! Swipe to roll again...")
        game.isRollDue.value = true
    } else if (game.history.size == 3 && game.history.all { it == "6" }) {
        game.addMessage("$currentCharacter rolled three 6s! Turn skipped.")
        game.history.clear()
        game.setDialogOpen(false)
        passTurn(game)
    } else {
        game.addMessage("$currentCharacter rolled $rolledNumber.")
        game.setDialogOpen(false)
        processRoll(game)
    }
}
