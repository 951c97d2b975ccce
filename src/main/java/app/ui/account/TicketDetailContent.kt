/*
 * Builds the content of a support ticket detail screen from a SupportUiState, showing one of three
 * views: a spinner, an error with a retry button, or the ticket itself. The ticket view stacks a
 * header, a scrolling list of messages, and either a reply input or a closed notice. Each view is
 * chosen anew from ticketState.value every time the content runs. If the state is not loading, has
 * no error and has no ticket, nothing is drawn.
 */
package app.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import com.renroro.app.ui.screens.account.SupportViewModel

/**
 * Returns a lambda that takes PaddingValues, so it can fill a content slot that supplies insets.
 * The spinner and the error view both require ticket == null, so a reload or an error while a
 * ticket is held keeps showing that ticket. Retry calls viewModel.getTicket with the same
 * ticketId.
 */
fun TicketDetailContent(ticketState: State<SupportUiState>, viewModel: SupportViewModel, ticketId: String, listState: LazyListState, replyState: MutableState<String>): @Composable (PaddingValues) -> Unit = { p ->
    if (ticketState.value.isLoading && ticketState.value.ticket == null) Box(Modifier.fillMaxSize().padding(p), contentAlignment = androidx.compose.ui.Alignment.Center) { CircularProgressIndicator() }
    else if (ticketState.value.error != null && ticketState.value.ticket == null) CommonComponents.EmptyState({ Icon(Icons.Default.ErrorOutline, null) }, "Unable to load ticket", ticketState.value.error ?: "Something went wrong", { Button({ viewModel.getTicket(ticketId) }) { Text("Retry") } }, modifier = Modifier.padding(p))
    else if (ticketState.value.ticket != null) {
        // imePadding lifts the whole column, reply row included, above the on-screen keyboard.
        Column(Modifier.fillMaxSize().padding(p).imePadding(), verticalArrangement = Arrangement.Top) {
            // The !! holds only because the branch above checked that ticket is not null.
            val ticket = ticketState.value.ticket!!
            // A null category shows "General" and a null order number shows "N/A". Status colour
            // is chosen by exact string match: "open" gets accent, "resolved" or "closed" gets
            // priceGreen, and any other value gets textSecondary.
            Surface(color = appColors().cardSurface, tonalElevation = 1.dp) { Row(Modifier.padding(12.dp, 10.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) { Column(Modifier.weight(1f)) { Text(ticket.subject, fontWeight = FontWeight.Bold, fontSize = 14.sp); Text("${ticket.category?.name ?: "General"} · Order ${ticket.order.orderNumber ?: "N/A"}", fontSize = 12.sp, color = appColors().textSecondary) }; Text(ticket.status, fontSize = 12.sp, fontWeight = FontWeight.Medium, color = when (ticket.status) { "open" -> appColors().accent; "resolved", "closed" -> appColors().priceGreen; else -> appColors().textSecondary }, modifier = Modifier.background(appColors().cardSurface, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp)) } }
            Divider(thickness = 0.5.dp, color = Color(0xFFE2E8F0))
            // weight(1f) gives the list whatever height is left between the header and the bottom
            // bar.
            LazyColumn(Modifier.weight(1f), state = listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Keying by message id keeps each bubble's identity when messages change, so ids
                // must be unique within the list.
                items(ticketState.value.messages, key = { it.id }) { m -> TicketMessageBubble(m) }
                item { Spacer(Modifier.height(8.dp)) }
                // An open ticket gets a second trailing spacer, so the end of the list sits
                // farther from the input row.
                if (ticketState.value.ticket!!.status != "closed") { item { Spacer(Modifier.height(8.dp)) } }
            }
            // Only the exact status "closed" hides the reply row. TicketInputRow returns
            // composable content, which is invoked here directly with the current composer.
            if (ticket.status != "closed") { Divider(thickness = 0.5.dp, color = Color(0xFFE2E8F0)); Surface(color = appColors().cardSurface, tonalElevation = 2.dp) { TicketInputRow(replyState, ticketState, viewModel, ticketId)(currentComposer, 0) } }
            else Surface(color = appColors().cardSurface, tonalElevation = 1.dp) { Text("This ticket is closed.", fontSize = 13.sp, color = appColors().textTertiary, modifier = Modifier.fillMaxWidth().padding(14.dp)) }
        }
    }
}
