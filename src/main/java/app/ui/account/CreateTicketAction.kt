package app.ui.account

import com.renroro.app.data.repository.Result
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

// Sends a new ticket (no category given: "other"); on success the new ticket's number is kept for the screen and the
// ticket list is reloaded
suspend fun SupportViewModel.createTicketAction(subject: String, message: String, category: String?, priority: String) {
    _state.update { it.copy(isCreating = true, error = null, createdTicketNumber = null) }
    when (val result = repository.createTicket(subject, message, category ?: "other", priority)) {
        is Result.Success -> {
            _state.update { it.copy(isCreating = false, createdTicketNumber = result.data.ticketNumber ?: "") }
            loadSupportData()
        }
        is Result.Error -> _state.update { it.copy(isCreating = false, error = result.message) }
        is Result.Loading -> {}
    }
}
