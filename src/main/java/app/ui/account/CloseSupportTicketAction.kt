/*
 * Closes a support ticket through the view model's repository. It sets the detail state to loading
 * first, then clears that flag together with either a success message or the error text. After a
 * success it reloads the ticket detail and then the support data, so both are fetched again after
 * the change.
 */
package app.ui.account

import com.renroro.app.data.repository.Result
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

class CloseSupportTicketAction(private val viewModel: SupportViewModel, private val ticketId: String) {
    suspend fun invoke() {
        viewModel._detailState.update { it.copy(isLoading = true) }
        when (val result = viewModel.repository.closeTicket(ticketId)) {
            is Result.Success -> {
                viewModel._detailState.update { it.copy(isLoading = false, successMessage = "Ticket closed.") }
                viewModel.loadTicketDetail(ticketId)
                viewModel.loadSupportData()
            }
            is Result.Error -> viewModel._detailState.update { it.copy(isLoading = false, error = result.message) }
            is Result.Loading -> {}
        }
    }
}
