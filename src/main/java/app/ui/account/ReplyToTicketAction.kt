/*
 * Sends a reply to a ticket and sets isReplying on the detail state while the request runs;
 * success stores a confirmation and reloads the ticket detail and support data, and failure stores
 * the error.
 */
package app.ui.account

import com.renroro.app.data.repository.Result
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

suspend fun SupportViewModel.replyToTicketAction(ticketId: String, replyText: String) {
    _detailState.update { it.copy(isReplying = true) }
    when (val result = repository.replyToTicket(ticketId, replyText)) {
        is Result.Success -> {
            _detailState.update { it.copy(isReplying = false, successMessage = "Reply sent.") }
            loadTicketDetail(ticketId)
            loadSupportData()
        }
        is Result.Error -> _detailState.update { it.copy(isReplying = false, error = result.message) }
        is Result.Loading -> { /* ignore */ }
    }
}
