package app.ui.account

import com.renroro.app.data.repository.Result
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

suspend fun SupportViewModel.replyToTicketAction(ticketId: String, replyText: String) {
    _ticketState.update { it.copy(isSubmitting = true) }
    when (val result = repository.replyToTicket(ticketId, replyText)) {
        is Result.Success -> {
            _ticketState.update { it.copy(isSubmitting = false, submitSuccess = "Reply sent.") }
            openTicket(ticketId)
            loadSupportData()
        }
        is Result.Error -> _ticketState.update { it.copy(isSubmitting = false, submitError = result.message) }
        is Result.Loading -> { /* ignore */ }
    }
}
