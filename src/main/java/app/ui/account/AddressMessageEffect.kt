/*
 * Shows the state's message and then its error as snackbars; each showSnackbar call suspends until
 * its snackbar is dismissed, so they appear in turn.
 */
package app.ui.account

import androidx.compose.material3.SnackbarHostState
import com.renroro.app.ui.viewmodel.AddressUiState

internal suspend fun AddressMessageEffect(uiState: AddressUiState, snackbarHostState: SnackbarHostState) {
    val message: String? = uiState.message
    if (message != null) {
        snackbarHostState.showSnackbar(message)
    }
    val error: String? = uiState.error
    if (error != null) {
        snackbarHostState.showSnackbar(error)
    }
}
