package app.ui.account

import com.renroro.app.data.model.SupportTicket

/** The support screens' list state: the user's tickets, whether they are loading, whether a new ticket is being sent,
 *  the number of the ticket just created and the last error. */
data class TicketUiState(
    val tickets: List<SupportTicket> = emptyList(),
    val isLoading: Boolean = false,
    val isCreating: Boolean = false,
    val createdTicketNumber: String? = null,
    val error: String? = null,
)

// The name the support list's compiled pieces give this state
typealias AccountFeedbackState = TicketUiState
