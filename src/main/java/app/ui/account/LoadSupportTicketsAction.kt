/*
 * Fetches support tickets from the repository and writes the outcome into the view model's state,
 * clearing the loading flag on both success and error.
 */
package app.ui.account

import com.renroro.app.data.repository.Result
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

suspend fun SupportViewModel.loadSupportTicketsAction() {
    // Resets error, so an earlier failure is gone while the new request runs.
    _state.update { it.copy(isLoading = true, error = null) }
    when (val result = repository.getSupportTickets()) {
        is Result.Success -> {
            _state.update { it.copy(isLoading = false, tickets = result.data.tickets) }
        }
        is Result.Error -> _state.update { it.copy(isLoading = false, error = result.message) }
        is Result.Loading -> { /* ignore */ }
    }
}
