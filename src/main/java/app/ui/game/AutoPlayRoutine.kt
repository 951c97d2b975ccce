/*
 * Waits 1.2 seconds and then calls initBoard with the passed state holders, but only while
 * auto-play is on and the board is empty or every card is face up. Otherwise it returns at once.
 */
package app.ui.game

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renroro.app.ui.viewmodel.GameUiState
import kotlinx.coroutines.delay

suspend fun AutoPlayRoutine(
    autoPlay: MutableState<Boolean>,
    aiDelay: MutableIntState,
    pendingFlipsCount: MutableIntState,
    isCheckingMatch: MutableState<Boolean>,
    hasPendingMatch: MutableState<Boolean>,
    isWonState: MutableState<Boolean>,
    cards: MutableState<List<MatchCard>>,
    effect: GameUiState,
    scoreEffect: MutableIntState,
    statusMessage: MutableState<MatchCard?>,
    setupCompleted: MutableState<MatchCard?>
) {
    // Either branch needs autoPlay. The first also needs a positive aiDelay and zero pending
    // flips. The second needs a match check running, with no pending match and no win. For
    // example, autoPlay on, aiDelay 2 and 0 pending flips passes the first branch.
    if ((autoPlay.value && aiDelay.intValue > 0 && pendingFlipsCount.intValue == 0) || (autoPlay.value && isCheckingMatch.value && !hasPendingMatch.value && !isWonState.value)) {
        // Go on only when there are no cards or every card is flipped
        if (cards.value.isNotEmpty() && !cards.value.all { it.isFlipped }) {
            return
        }
        delay(1200L)
        // aiDelay is read as a plain Int here, after the delay.
        initBoard(effect, scoreEffect, pendingFlipsCount, statusMessage, setupCompleted, isCheckingMatch, cards, hasPendingMatch, aiDelay.intValue)
    }
}
