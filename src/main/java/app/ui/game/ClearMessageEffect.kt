package app.ui.game

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears a message after a delay.
 */
suspend fun ClearMessageEffect(
    messageState: MutableState<String?>
) {
    // A null message returns at once; cancellation during the delay leaves the message set.
    if (messageState.value != null) {
        delay(800L)
        messageState.value = null
    }
}
