/*
 * Clears a shown message after 800 ms; returns at once when it is already null.
 */
package app.ui.game

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearMessageEffect2(message: MutableState<String?>) {
    if (message.value != null) {
        delay(800)
        message.value = null
    }
}
