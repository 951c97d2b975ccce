/*
 * Loads one support ticket into the view model's detail state, marking it as loading first and
 * then storing either the ticket and its messages or the error text.
 */
package app.ui.account

import com.renroro.app.data.model.TicketDetailResponse
import com.renroro.app.data.repository.Result
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

suspend fun SupportViewModel.SupportTicketDetailScreen(ticketId: String) {
        // Clearing the error here keeps an earlier failure from showing while the new load runs.
        _detailState.update { it.copy(isLoading = true, error = null) }
        when (val result = repository.getTicketDetail(ticketId)) {
            is Result.Success -> _detailState.update { it.copy(isLoading = false,
                ticket = (result.data as TicketDetailResponse).ticket,
                messages = (result.data as TicketDetailResponse).messages)
            }
            is Result.Error -> _detailState.update { it.copy(isLoading = false, error = result.message) }
            is Result.Loading -> {}
        }
    }
