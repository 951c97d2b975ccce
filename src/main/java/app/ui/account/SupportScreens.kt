/*
 * Exposes the support screens under extra names, each a thin wrapper that passes its arguments
 * unchanged to the screen it calls. If the caller passes no view model, hiltViewModel supplies one
 * from the current ViewModelStoreOwner, which inside a navigation graph is the back stack entry.
 * The list, create and detail routes therefore each get their own SupportViewModel unless one is
 * handed in.
 */
package app.ui.account

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.renroro.app.data.model.SupportMessage
import com.renroro.app.data.model.SupportTicket
import com.renroro.app.ui.screens.account.ChatBubble
import com.renroro.app.ui.screens.account.CreateTicketScreen
import com.renroro.app.ui.screens.account.SupportViewModel
import com.renroro.app.ui.screens.account.TicketCard
import com.renroro.app.ui.screens.account.SupportScreen as SupportListScreen
import com.renroro.app.ui.screens.account.TicketDetailScreen as TicketScreen

// The support screens of com/renroro/app/ui/screens/account/SupportScreen.kt under the names the routes and the list
// dispatchers call them by (support, support/new, support/{ticketNumber}; a ticket row; a message bubble)
object SupportScreens {
    @Composable
    fun SupportScreen(onBack: () -> Unit, onCreateTicket: () -> Unit, onTicketClick: (String) -> Unit, viewModel: SupportViewModel = hiltViewModel()) =
        SupportListScreen(onBack, onCreateTicket, onTicketClick, viewModel)

    /**
     * SupportTicketsScreen and createTicketScreen open the same ticket-creation form with the same
     * arguments, so either name gives the same result.
     */
    @Composable
    fun SupportTicketsScreen(onBack: () -> Unit, onSuccess: () -> Unit, viewModel: SupportViewModel = hiltViewModel()) =
        CreateTicketScreen(onBack, onSuccess, viewModel)

    @Composable
    fun createTicketScreen(onBack: () -> Unit, onSuccess: () -> Unit, viewModel: SupportViewModel = hiltViewModel()) =
        CreateTicketScreen(onBack, onSuccess, viewModel)

    /**
     * TicketDetailScreen and ticketDetailScreen both pass the ticket number straight to the detail
     * screen, which loads and shows that ticket.
     */
    @Composable
    fun TicketDetailScreen(ticketNumber: String, onBack: () -> Unit, viewModel: SupportViewModel = hiltViewModel()) =
        TicketScreen(ticketNumber, onBack, viewModel)

    @Composable
    fun ticketDetailScreen(ticketNumber: String, onBack: () -> Unit, viewModel: SupportViewModel = hiltViewModel()) =
        TicketScreen(ticketNumber, onBack, viewModel)

    /**
     * The row's click is passed through untouched, so the caller decides what opening a ticket
     * does.
     */
    @Composable
    fun ticketCard(ticket: SupportTicket, onClick: () -> Unit) = TicketCard(ticket, onClick)

    /**
     * Draws one support message through ChatBubble, with no extra layout added.
     */
    @Composable
    fun chatBubble(message: SupportMessage) = ChatBubble(message)
}
