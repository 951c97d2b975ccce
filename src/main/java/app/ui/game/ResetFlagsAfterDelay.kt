/*
 * Hides feedback after 1.5 seconds and clears the correctness flag; does nothing while feedback is
 * hidden.
 */
package app.ui.game

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetFlagsAfterDelay(showFeedback: MutableState<Boolean>, isCorrect: MutableState<Boolean>) {
    if (!showFeedback.value) {
        return
    }
    delay(1500)
    showFeedback.value = false
    isCorrect.value = false
}
