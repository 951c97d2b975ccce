package app.ui.account

import com.renroro.app.data.repository.Result
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

suspend fun SupportViewModel.loadSupportTicketsAction() {
    _supportState.update { it.copy(isLoadingTickets = true) }
    when (val result = repository.getSupportTickets()) {
        is Result.Success -> {
            _supportState.value = SupportUiState(tickets = result.data.tickets)
        }
        is Result.Error -> _supportState.update { it.copy(isLoadingTickets = false, ticketsError = result.message) }
        is Result.Loading -> { /* ignore */ }
    }
}
