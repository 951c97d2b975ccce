/*
 * Shows the state's message, then its error, as snackbars; showSnackbar suspends until each is
 * dismissed, so the error waits for the message.
 */
package app.ui.account

import androidx.compose.material3.SnackbarHostState
import com.renroro.app.ui.viewmodel.AccountUiState

internal suspend fun AccountMessageEffect(
    state: AccountUiState,
    snackbarHostState: SnackbarHostState,
    onDone: () -> Unit
) {
    // onDone runs after each snackbar that was actually shown
    state.message?.let {
        snackbarHostState.showSnackbar(it)
        onDone()
    }
    // If both message and error are set, onDone runs twice, once after each snackbar.
    state.error?.let {
        snackbarHostState.showSnackbar(it)
        onDone()
    }
}
