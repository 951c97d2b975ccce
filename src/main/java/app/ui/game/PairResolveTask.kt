/*
 * Flips a mismatched pair face down and clears the resolving flag, but only when exactly two cards
 * are face-up and unmatched and resolving is set.
 */
package app.ui.game

import kotlinx.coroutines.delay

// Turns two face-up, unmatched cards back over after a short pause.
suspend fun pairResolveTask(cards: androidx.compose.runtime.MutableState<List<MatchCard>>, isResolving: androidx.compose.runtime.MutableState<Boolean>) {
    val selectedIndices = cards.value.mapIndexedNotNull { i, c -> if (c.isFlipped && !c.isMatched) i else null }
    if (selectedIndices.size == 2 && isResolving.value) {
        delay(600)
        // A new list is assigned, so the state sees the change.
        val updated = cards.value.toMutableList()
        selectedIndices.forEach { i -> updated[i] = updated[i].copy(isFlipped = false) }
        cards.value = updated
        isResolving.value = false
    }
}
