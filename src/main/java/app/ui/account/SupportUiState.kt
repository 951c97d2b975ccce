package app.ui.account

import com.renroro.app.data.model.SupportMessage
import com.renroro.app.data.model.SupportTicket

/** The support ticket screen's state: the ticket and its messages, whether it is loading or sending a reply, the last
 *  success message (reply sent, ticket closed) and the last error. */
data class SupportUiState(
    val ticket: SupportTicket? = null,
    val messages: List<SupportMessage> = emptyList(),
    val isLoading: Boolean = false,
    val isReplying: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
)
