/*
 * Renders the support area in Jetpack Compose: a ticket list, a ticket conversation view with a
 * reply box, and a form for opening a new ticket. Each screen takes a `SupportViewModel` from Hilt
 * and reads one of its state flows (`state` for the list and the form, `detailState` for a
 * conversation) through `collectAsState`, so the UI recomposes whenever the view model publishes.
 * User actions go back to the view model as calls such as `loadTicketDetail`, `replyToTicket`,
 * `closeTicket` and `createTicket`, and navigation goes out through the callback lambdas. One-off
 * results (success text, errors, a created ticket number) are shown or acted on inside
 * `LaunchedEffect` blocks, which then call `clearMessages()`. The private helpers `TicketHeader`
 * and `ReplyInput`, plus the public `TicketCard` and `ChatBubble`, only draw the data they are
 * given.
 */
package com.renroro.app.ui.screens.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.renroro.app.data.model.SupportMessage
import com.renroro.app.data.model.SupportTicket
import app.ui.theme.AppColors
import app.ui.theme.RenroroColors

/**
 * List screen for the user's tickets. It shows a spinner, an empty prompt or a lazy list depending
 * on the collected state. `onTicketClick` receives the ticket number, not the id, so the detail
 * route is keyed by that number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportScreen(
    onBack: () -> Unit,
    onCreateTicket: () -> Unit,
    onTicketClick: (String) -> Unit,
    viewModel: SupportViewModel = hiltViewModel()
) {
    // The `by` delegate means every read of `state` below sees the latest value the view model has
    // emitted, and any change recomposes this function.
    val state by viewModel.state.collectAsState()

    // Each route has its own view model: coming back from support/new, the list is fetched again
    LaunchedEffect(Unit) { viewModel.loadSupportData() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "Support",
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.ExtraBold,
                        color = RenroroColors.current.textPrimary
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = "Back",
                            tint = RenroroColors.current.textPrimary
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = RenroroColors.current.surface
                )
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onCreateTicket,
                containerColor = AppColors.Accent,
                contentColor = AppColors.OnPrimary
            ) {
                Icon(
                    Icons.Filled.Add,
                    contentDescription = "New Ticket"
                )
            }
        }
    ) { innerPadding ->
        when {
            // The `when` takes the first branch that matches, so `isLoading` wins even if tickets
            // from an earlier load are still present; the whole list is replaced by the spinner
            // during any reload.
            state.isLoading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AppColors.Accent)
                }
            }
            // Reached only when not loading, so an empty list here means a finished load with no
            // tickets. The prompt's button uses the same `onCreateTicket` callback as the floating
            // action button.
            state.tickets.isEmpty() -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Icon(
                        Icons.Filled.HelpOutline,
                        contentDescription = null,
                        tint = RenroroColors.current.textSecondary,
                        modifier = Modifier.size(64.dp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "No support tickets",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = RenroroColors.current.textPrimary
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "Create a ticket if you need help",
                        style = MaterialTheme.typography.bodySmall,
                        color = RenroroColors.current.textSecondary
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Button(
                        onClick = onCreateTicket,
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppColors.Accent,
                            contentColor = AppColors.OnPrimary
                        )
                    ) {
                        Text("Create Ticket", fontWeight = FontWeight.ExtraBold)
                    }
                }
            }
            else -> {
                // `innerPadding` from the Scaffold keeps the first and last rows clear of the top
                // bar; `contentPadding` then adds 24 dp at the sides and 16 dp at the ends inside
                // the scrollable area.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Keying items by `id` lets Compose keep each row's state attached to its
                    // ticket when the list is reordered or refreshed. Two tickets with the same id
                    // would make LazyColumn throw. A ticket whose number is null is passed on as
                    // an empty string.
                    items(state.tickets, key = { it.id }) { ticket ->
                        TicketCard(ticket = ticket, onClick = { onTicketClick(ticket.ticketNumber ?: "") })
                    }
                }
            }
        }
    }
}

/**
 * One clickable card per ticket: subject and update time on the left, a coloured status badge on
 * the right, and a second row with number, category and priority where each one is present.
 */
@Composable
fun TicketCard(ticket: SupportTicket, onClick: () -> Unit) {
    // Maps the raw status string to a badge colour. Unknown or null statuses fall through to the
    // secondary text colour, so a new server status still draws, just without its own colour.
    val statusColor = when (ticket.status) {
        "open" -> AppColors.Accent
        "in_progress" -> AppColors.Warning
        "waiting_customer" -> Color(0xFF06B6D4)
        "resolved" -> AppColors.Success
        "closed" -> RenroroColors.current.textTertiary
        else -> RenroroColors.current.textSecondary
    }

    // Known statuses get fixed labels, for example "waiting_customer" becomes "Awaiting Reply".
    // Any other value is shown with only its first character uppercased ("escalated" becomes
    // "Escalated"), and null becomes "Unknown".
    val statusText = when (ticket.status) {
        "open" -> "Open"
        "in_progress" -> "In Progress"
        "waiting_customer" -> "Awaiting Reply"
        "resolved" -> "Resolved"
        "closed" -> "Closed"
        else -> ticket.status?.replaceFirstChar { it.uppercase() } ?: "Unknown"
    }

    // "urgent" and "high" share the danger colour, so the two can only be told apart by the label
    // text. A null or unlisted priority uses the secondary text colour, but the label is only
    // drawn when the priority is not blank.
    val priorityColor = when (ticket.priority) {
        "urgent" -> AppColors.Danger
        "high" -> AppColors.Danger
        "medium" -> AppColors.Warning
        "low" -> AppColors.Success
        else -> RenroroColors.current.textSecondary
    }

    // The whole card is the click target. `clickable` sits after `fillMaxWidth`, so the ripple and
    // the hit area cover the full width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(
            containerColor = RenroroColors.current.cardSurface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `weight(1f)` gives the text column all width left over after the badge has been
                // measured. A long subject wraps to at most two lines and ends in an ellipsis
                // instead of pushing the badge off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = ticket.subject ?: "Untitled",
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                        color = RenroroColors.current.textPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    // `updatedAt` is drawn exactly as received, with no date parsing. Null and
                    // blank values, including whitespace only, hide the line entirely.
                    if (!ticket.updatedAt.isNullOrBlank()) {
                        Text(
                            text = ticket.updatedAt,
                            style = MaterialTheme.typography.labelSmall,
                            color = RenroroColors.current.textTertiary
                        )
                    }
                }

                // Keeps at least 8 dp between the subject column and the badge when the subject
                // fills its weighted width.
                Spacer(modifier = Modifier.width(8.dp))

                // Status badge
                Surface(
                    color = statusColor.copy(alpha = 0.12f),
                    shape = RoundedCornerShape(6.dp)
                ) {
                    // The badge background is the status colour at 12% alpha and the text is the
                    // same colour at full strength, so each status keeps its own hue in both light
                    // and dark themes.
                    Text(
                        text = statusText,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.ExtraBold,
                        color = statusColor
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticket number
                if (!ticket.ticketNumber.isNullOrBlank()) {
                    // Each optional item brings its own 12 dp trailing spacer. A missing field
                    // leaves no gap: with only number and priority, the row reads "#123", 12 dp,
                    // then "High".
                    Text(
                        "#${ticket.ticketNumber}",
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = RenroroColors.current.textSecondary
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }

                // Category
                if (!ticket.category.isNullOrBlank()) {
                    Text(
                        ticket.category,
                        style = MaterialTheme.typography.labelSmall,
                        color = RenroroColors.current.textTertiary
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }

                // Priority
                if (!ticket.priority.isNullOrBlank()) {
                    // Capitalises only the first character of the stored priority, so "medium" is
                    // shown as "Medium". The guard above makes `ticket.priority` smart-cast to
                    // non-null here.
                    Text(
                        ticket.priority.replaceFirstChar { it.uppercase() },
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.ExtraBold,
                        color = priorityColor
                    )
                }
            }
        }
    }
}

/**
 * Conversation view for one ticket, addressed by ticket number. It loads the detail on entry,
 * keeps the message list scrolled to the newest entry, shows results in a snackbar, confirms
 * before closing, and hides the reply box once the ticket is closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketDetailScreen(
    ticketNumber: String,
    onBack: () -> Unit,
    viewModel: SupportViewModel = hiltViewModel()
) {
    // Reads `detailState`, separate from the list's `state`, so this screen's loading and error
    // flags do not mix with those of the list or the form.
    val state by viewModel.detailState.collectAsState()
    // The reply draft lives in composition through `remember`, not in the view model, so it is
    // lost if this screen leaves composition.
    var replyText by remember { mutableStateOf("") }
    var closeConfirmVisible by remember { mutableStateOf(false) }
    // Hoisted so the effect below can scroll the LazyColumn programmatically.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Load ticket detail on mount
    LaunchedEffect(ticketNumber) {
        // Keyed on `ticketNumber`, so it runs again only if the screen is recomposed with a
        // different number, not on every recomposition.
        viewModel.loadTicketDetail(ticketNumber)
    }

    // Auto-scroll to bottom when messages change
    LaunchedEffect(state.messages.size) {
        // Keyed on the message count, not the list, so an edit that keeps the count the same does
        // not scroll. With 5 messages it animates to index 4. The empty check avoids asking for
        // index -1.
        if (state.messages.isNotEmpty()) {
            listState.animateScrollToItem(state.messages.size - 1)
        }
    }

    // Watch for success messages
    LaunchedEffect(state.successMessage) {
        if (state.successMessage != null) {
            // `showSnackbar` suspends until the snackbar is dismissed or times out, so the draft
            // reset and `clearMessages()` below run only after that. If `successMessage` changes
            // in the meantime, the effect is cancelled and started again with the new value.
            snackbarHostState.showSnackbar(state.successMessage!!)
            replyText = ""
            // Clearing the message in the view model means a later success with the same text
            // still counts as a change of key and shows again.
            viewModel.clearMessages()
        }
    }

    // Error Snackbar
    LaunchedEffect(state.error) {
        // Only errors that arrive after the ticket has loaded go to the snackbar. An error with no
        // ticket is left in state so the full-screen error branch below can show it with a Retry
        // button.
        if (state.error != null && state.ticket != null) {
            snackbarHostState.showSnackbar(state.error!!)
            viewModel.clearMessages()
        }
    }

    // The dialog is drawn outside the Scaffold and driven only by local state. Both the confirm
    // button and dismissal set the flag back to false, so it closes whatever the result of
    // `closeTicket`.
    if (closeConfirmVisible) {
        AlertDialog(
            onDismissRequest = { closeConfirmVisible = false },
            title = { Text("Close Ticket") },
            text = { Text("Are you sure you want to close this ticket? You can reopen it by sending a new message.") },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.closeTicket(ticketNumber)
                        closeConfirmVisible = false
                    }
                ) {
                    Text("Close Ticket", color = AppColors.Danger)
                }
            },
            dismissButton = {
                TextButton(onClick = { closeConfirmVisible = false }) {
                    Text("Cancel")
                }
            }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "Ticket #$ticketNumber",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.ExtraBold,
                        color = RenroroColors.current.textPrimary
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = RenroroColors.current.textPrimary)
                    }
                },
                actions = {
                    state.ticket?.let { ticket ->
                        if (ticket.status != "closed") {
                            // The close action appears only once a ticket is loaded and its status
                            // is not "closed", so it is hidden while loading and for closed
                            // tickets.
                            IconButton(onClick = { closeConfirmVisible = true }) {
                                Icon(Icons.Filled.Close, contentDescription = "Close Ticket", tint = AppColors.Danger)
                            }
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = RenroroColors.current.surface)
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        if (state.isLoading && state.ticket == null) {
            // Full-screen spinner only on the first load. Once a ticket is present, later loads
            // keep the conversation visible.
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AppColors.Accent)
            }
        } else if (state.error != null && state.ticket == null) {
            // Reached only when loading has ended with an error and no ticket. `state.error` is
            // non-null here, so the "Failed to load ticket" fallback only covers a value that
            // changes between the check and the read.
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = state.error ?: "Failed to load ticket",
                        color = AppColors.Danger,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(12.dp))
                    // Retry repeats the same call the mount effect makes, with the same ticket
                    // number.
                    TextButton(onClick = { viewModel.loadTicketDetail(ticketNumber) }) {
                        Text("Retry", color = AppColors.Accent)
                    }
                }
            }
        } else {
            // `imePadding` on the column lifts the whole conversation, with the reply box at the
            // bottom, above the on-screen keyboard. The message list takes the height that remains
            // through `weight(1f)`.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .imePadding()
            ) {
                // Ticket subject & status header
                state.ticket?.let { ticket ->
                    TicketHeader(ticket = ticket)
                }

                // Messages
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Keyed by message id so that appending a reply does not recompose or reorder
                    // the bubbles already shown.
                    items(state.messages, key = { it.id }) { message ->
                        ChatBubble(message = message)
                    }
                }

                // Reply input (hidden if ticket closed)
                val currentTicket = state.ticket
                // The ticket is read into a local `val` so the null check smart-casts it for the
                // status test. When the ticket is null, which happens if a load is in progress or
                // failed while this branch shows, the "closed" banner is drawn in its place.
                if (currentTicket != null && currentTicket.status != "closed") {
                    ReplyInput(
                        replyText = replyText,
                        onTextChanged = { replyText = it },
                        onSend = {
                            if (replyText.isNotBlank()) {
                                // The draft is cleared as soon as the reply is handed to the view
                                // model, before any result comes back. The success effect above
                                // clears it again after its snackbar.
                                viewModel.replyToTicket(ticketNumber, replyText)
                                replyText = ""
                            }
                        },
                        isSending = state.isReplying
                    )
                } else {
                    // Shown in place of the reply box, on the card surface colour at half alpha.
                    Surface(color = RenroroColors.current.cardSurface.copy(alpha = 0.5f)) {
                        Text(
                            "This ticket has been closed",
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            color = RenroroColors.current.textTertiary,
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Summary strip above the messages: subject, a status badge, then category and priority when
 * present. It uses the same status and priority colour rules as `TicketCard`.
 */
@Composable
private fun TicketHeader(ticket: SupportTicket) {
    val statusColor = when (ticket.status) {
        "open" -> AppColors.Accent
        "in_progress" -> AppColors.Warning
        "waiting_customer" -> Color(0xFF06B6D4)
        "resolved" -> AppColors.Success
        "closed" -> RenroroColors.current.textTertiary
        else -> RenroroColors.current.textSecondary
    }

    Surface(color = RenroroColors.current.cardSurface) {
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)) {
            Text(
                text = ticket.subject ?: "Untitled",
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                color = RenroroColors.current.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Status badge
                Surface(
                    color = statusColor.copy(alpha = 0.12f),
                    shape = RoundedCornerShape(5.dp)
                ) {
                    // Unlike `TicketCard`, this label only uppercases the first character of the
                    // raw status, so "open" is shown as "Open" and a null status as "Unknown".
                    Text(
                        text = ticket.status?.replaceFirstChar { it.uppercase() } ?: "Unknown",
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.ExtraBold,
                        color = statusColor
                    )
                }

                if (!ticket.category.isNullOrBlank()) {
                    Text(
                        ticket.category,
                        style = MaterialTheme.typography.labelSmall,
                        color = RenroroColors.current.textTertiary
                    )
                }

                if (!ticket.priority.isNullOrBlank()) {
                    // The same priority-to-colour mapping as in `TicketCard`, written on one line.
                    // It is computed only inside the non-blank check, so `ticket.priority` is
                    // non-null here.
                    val pColor = when (ticket.priority) {
                        "urgent" -> AppColors.Danger; "high" -> AppColors.Danger; "medium" -> AppColors.Warning; "low" -> AppColors.Success; else -> RenroroColors.current.textSecondary
                    }
                    Text(
                        ticket.priority.replaceFirstChar { it.uppercase() },
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.ExtraBold,
                        color = pColor
                    )
                }
            }
        }
    }
}

/**
 * One message drawn as a chat bubble. Support messages sit on the left with a support-agent avatar
 * before the bubble; the user's own messages sit on the right with a person avatar after it. A
 * caption under the bubble names the sender and adds the time.
 */
@Composable
fun ChatBubble(message: SupportMessage) {
    // A message counts as from support if either the `isAdmin` flag is set or the sender role is
    // exactly "admin"; any other combination, including a null role, is treated as the user's own
    // message.
    val isSupport = message.isAdmin || message.senderRole == "admin"
    val bubbleColor = if (isSupport) RenroroColors.current.cardSurface else AppColors.Primary
    val textColor = if (isSupport) RenroroColors.current.textPrimary else AppColors.OnPrimary
    val avatarColor = if (isSupport) AppColors.Accent else AppColors.Primary

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (isSupport) Alignment.Start else Alignment.End
    ) {
        // Avatar + bubble row
        Row(
            modifier = Modifier.widthIn(max = 300.dp),
            horizontalArrangement = if (isSupport) Arrangement.Start else Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The avatar is part of the row only on the support side, so it ends up on the far
            // left. The user's avatar is added after the bubble further down.
            if (isSupport) {
                // Support avatar
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(avatarColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Filled.SupportAgent,
                        contentDescription = null,
                        tint = AppColors.OnPrimary,
                        modifier = Modifier.size(18.dp)
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }

            // With `fill = false`, the weight limits a support bubble to the width left after the
            // avatar inside the 300 dp cap, while still letting a short message keep its natural
            // width. The user's bubble has no weight and is only bounded by the row's maximum
            // width.
            Column(
                modifier = if (isSupport) Modifier.weight(1f, fill = false) else Modifier
            ) {
                // Bubble
                Surface(
                    shape = RoundedCornerShape(
                        topStart = if (isSupport) 4.dp else 16.dp,
                        topEnd = if (isSupport) 16.dp else 4.dp,
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp
                    ),
                    color = bubbleColor,
                    tonalElevation = if (isSupport) 2.dp else 0.dp
                ) {
                    // The corner nearest the avatar is 4 dp and the other three are 16 dp, which
                    // gives the bubble its pointed side: top-start for support, top-end for the
                    // user. A null message body is drawn as an empty bubble.
                    Text(
                        text = message.message ?: "",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        style = MaterialTheme.typography.bodySmall,
                        color = textColor
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Sender and timestamp
                Text(
                    text = buildString {
                        // Builds the caption, for example "Support • 2 min ago" or plain "You"
                        // when `createdAt` is null or blank. The timestamp is appended exactly as
                        // received.
                        if (isSupport) append("Support") else append("You")
                        if (!message.createdAt.isNullOrBlank()) {
                            append(" \u2022 ${message.createdAt}")
                        }
                    },
                    color = RenroroColors.current.textTertiary,
                    fontSize = 10.sp
                )
            }

            // Closes the user's row: an 8 dp gap, then the avatar, so on the user side the avatar
            // ends up at the right edge.
            if (!isSupport) {
                Spacer(modifier = Modifier.width(8.dp))
                // User avatar
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(avatarColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Filled.Person,
                        contentDescription = null,
                        tint = AppColors.OnPrimary,
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }
    }
}

/**
 * Bottom bar with a multi-line text field and a send button. It holds no state of its own: the
 * text, the change handler, the send action and the sending flag all come from the caller.
 */
@Composable
private fun ReplyInput(
    replyText: String,
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
    isSending: Boolean
) {
    Surface(color = RenroroColors.current.cardSurface, tonalElevation = 2.dp) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(horizontal = 24.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Up to four lines are shown before the field scrolls internally. The keyboard's Send
            // action calls `onSend` directly, skipping the blank check that gates the button, so
            // the caller's `onSend` keeps its own check. The field is disabled while a reply is
            // being sent.
            OutlinedTextField(
                value = replyText,
                onValueChange = onTextChanged,
                modifier = Modifier.weight(1f),
                placeholder = {
                    Text(
                        "Type your reply...",
                        style = MaterialTheme.typography.bodySmall
                    )
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Send,
                    keyboardType = KeyboardType.Text
                ),
                keyboardActions = KeyboardActions(
                    onSend = { onSend() }
                ),
                singleLine = false,
                maxLines = 4,
                shape = RoundedCornerShape(16.dp),
                enabled = !isSending,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AppColors.Accent,
                    unfocusedBorderColor = AppColors.Border.copy(alpha = 0.6f)
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Enabled only for non-blank text with no send in progress. The background colour
            // follows the same condition, so the button looks dimmed whenever a tap would do
            // nothing.
            IconButton(
                onClick = onSend,
                enabled = replyText.isNotBlank() && !isSending,
                modifier = Modifier
                    .size(52.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        if (replyText.isNotBlank() && !isSending) AppColors.Accent
                        else AppColors.OnPrimary.copy(alpha = 0.5f),
                        RoundedCornerShape(16.dp)
                    )
            ) {
                // While sending, the icon is swapped for a small spinner inside the same 52 dp
                // button, so the layout keeps its size.
                if (isSending) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                        color = AppColors.OnPrimary
                    )
                } else {
                    Icon(
                        Icons.Filled.Send,
                        contentDescription = "Send Reply",
                        tint = RenroroColors.current.surface,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}

/**
 * Form for opening a ticket: subject, a category and a priority chosen from fixed menus, and a
 * message. Submitting passes these to `createTicket`; a created ticket number triggers
 * `onSuccess`, and errors appear in a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateTicketScreen(
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: SupportViewModel = hiltViewModel()
) {
    // Uses the same `state` flow as the list screen, so its `isCreating`, `error` and
    // `createdTicketNumber` fields drive this form.
    val state by viewModel.state.collectAsState()
    var subjectText by remember { mutableStateOf("") }
    var messageText by remember { mutableStateOf("") }
    // Priority starts at "medium" and category at the empty id, which the menu shows as "Select
    // category" and which is sent as null on submit.
    var selectedPriority by remember { mutableStateOf("medium") }
    var selectedCategory by remember { mutableStateOf("") }
    var categoryExpanded by remember { mutableStateOf(false) }
    var priorityExpanded by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Pairs of stored id and shown label. The first entry uses an empty id so that "no category"
    // can be picked again from the menu after choosing one.
    val categories = listOf(
        "" to "Select category",
        "order" to "Order Issue",
        "payment" to "Payment",
        "shipping" to "Shipping",
        "product" to "Product",
        "account" to "Account",
        "other" to "Other"
    )

    // Pairs of priority id and label; the ids match the strings that `TicketCard` and
    // `TicketHeader` map to colours.
    val priorities = listOf(
        "low" to "Low",
        "medium" to "Medium",
        "high" to "High",
        "urgent" to "Urgent"
    )

    // Watch for created ticket
    LaunchedEffect(state.createdTicketNumber) {
        // Runs once per new value of `createdTicketNumber`. `onSuccess()` is called before
        // `clearMessages()`, so navigation starts before the view model is asked to reset.
        if (state.createdTicketNumber != null) {
            onSuccess()
            viewModel.clearMessages()
        }
    }

    // Error snackbar
    LaunchedEffect(state.error) {
        if (state.error != null) {
            // The error stays in state while the snackbar is visible, because `showSnackbar`
            // suspends, and is cleared only after it goes away.
            snackbarHostState.showSnackbar(state.error!!)
            viewModel.clearMessages()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "New Support Ticket",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.ExtraBold,
                        color = RenroroColors.current.textPrimary
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = RenroroColors.current.textPrimary)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = RenroroColors.current.surface)
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            // Subject
            OutlinedTextField(
                value = subjectText,
                onValueChange = { subjectText = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Subject") },
                placeholder = { Text("Brief description of your issue") },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                leadingIcon = {
                    Icon(Icons.Filled.Title, contentDescription = null, tint = RenroroColors.current.textSecondary)
                }
            )

            Spacer(Modifier.height(12.dp))

            // Category dropdown
            Box(modifier = Modifier.fillMaxWidth()) {
                // A read-only field showing the label of the selected id. Only the trailing icon
                // button opens the menu; a tap on the field itself does not. The `?: "Select
                // category"` fallback covers an id not in the list.
                OutlinedTextField(
                    value = categories.find { it.first == selectedCategory }?.second ?: "Select category",
                    onValueChange = { },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Category") },
                    readOnly = true,
                    shape = RoundedCornerShape(12.dp),
                    leadingIcon = {
                        Icon(Icons.Filled.Category, contentDescription = null, tint = RenroroColors.current.textSecondary)
                    },
                    trailingIcon = {
                        IconButton(onClick = { categoryExpanded = true }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = "Select")
                        }
                    }
                )
                // `categoryExpanded` is set back to false both on selection and on dismissal, so
                // the menu never stays open after a choice.
                DropdownMenu(
                    expanded = categoryExpanded,
                    onDismissRequest = { categoryExpanded = false },
                    modifier = Modifier.fillMaxWidth(0.85f)
                ) {
                    // A check icon marks the entry whose id equals the current selection; every
                    // other entry passes `null`, so it has no leading icon.
                    categories.forEach { (id, label) ->
                        DropdownMenuItem(
                            text = { Text(label) },
                            onClick = {
                                selectedCategory = id
                                categoryExpanded = false
                            },
                            leadingIcon = if (selectedCategory == id) {
                                { Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.Success, modifier = Modifier.size(18.dp)) }
                            } else null
                        )
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            // Priority dropdown
            Box(modifier = Modifier.fillMaxWidth()) {
                // Same pattern as the category field. The "Medium" fallback applies only if
                // `selectedPriority` holds an id missing from `priorities`, which the menu below
                // never sets.
                OutlinedTextField(
                    value = priorities.find { it.first == selectedPriority }?.second ?: "Medium",
                    onValueChange = { },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Priority") },
                    readOnly = true,
                    shape = RoundedCornerShape(12.dp),
                    leadingIcon = {
                        Icon(Icons.Filled.PriorityHigh, contentDescription = null, tint = RenroroColors.current.textSecondary)
                    },
                    trailingIcon = {
                        IconButton(onClick = { priorityExpanded = true }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = "Select")
                        }
                    }
                )
                DropdownMenu(
                    expanded = priorityExpanded,
                    onDismissRequest = { priorityExpanded = false },
                    modifier = Modifier.fillMaxWidth(0.85f)
                ) {
                    priorities.forEach { (id, label) ->
                        DropdownMenuItem(
                            text = { Text(label) },
                            onClick = {
                                selectedPriority = id
                                priorityExpanded = false
                            },
                            leadingIcon = if (selectedPriority == id) {
                                { Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.Success, modifier = Modifier.size(18.dp)) }
                            } else null
                        )
                    }
                }
            }

            // The message field after this spacer has a fixed height of 200 dp and shows at most
            // eight lines, with its content scrolling beyond that.
            Spacer(Modifier.height(12.dp))

            // Message
            OutlinedTextField(
                value = messageText,
                onValueChange = { messageText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                label = { Text("Message") },
                placeholder = { Text("Describe your issue in detail...") },
                shape = RoundedCornerShape(12.dp),
                maxLines = 8
            )

            Spacer(Modifier.height(20.dp))

            // Send
            Button(
                onClick = {
                    if (subjectText.isNotBlank() && messageText.isNotBlank()) {
                        // The blank checks repeat the button's `enabled` condition. A blank
                        // category becomes null through `ifBlank`; the priority is always one of
                        // the four ids.
                        viewModel.createTicket(
                            subjectText,
                            messageText,
                            selectedCategory.ifBlank { null },
                            selectedPriority
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = subjectText.isNotBlank() && messageText.isNotBlank() && !state.isCreating,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Accent,
                    contentColor = AppColors.OnPrimary,
                    disabledContainerColor = AppColors.Border,
                    disabledContentColor = AppColors.Dim
                )
            ) {
                // While creating, the button shows a spinner and "Submitting..." and is disabled
                // through `enabled`, which keeps a second tap from submitting twice.
                if (state.isCreating) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                        color = AppColors.OnPrimary
                    )
                    Spacer(Modifier.width(8.dp))
                    Text("Submitting...", fontWeight = FontWeight.ExtraBold, fontSize = 15.sp)
                } else {
                    Icon(
                        Icons.Filled.Send,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text("Submit Ticket", fontWeight = FontWeight.ExtraBold, fontSize = 15.sp)
                }
            }
        }
    }
}
