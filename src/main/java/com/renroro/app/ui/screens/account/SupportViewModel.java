/*
 * Holds support-ticket screen state in two parts: a list state and a ticket-detail state. Each
 * part lives in a mutable flow and is shown to the UI through a read-only view. Every public
 * action except clearMessages launches a coroutine in the view-model scope and hands this instance
 * to an action function, which uses the repository and writes the flows; those coroutines are
 * cancelled when the view model is cleared. Creating the view model starts the first list load at
 * once.
 */
package com.renroro.app.ui.screens.account;

import app.ui.account.LoadSupportTicketsActionKt;
import app.ui.account.SupportUiState;
import app.ui.account.TicketDetailLoaderKt;
import app.ui.account.TicketUiState;
import app.ui.account.CloseSupportTicketAction;
import app.ui.account.CreateTicketActionKt;
import app.ui.account.ReplyToTicketActionKt;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.renroro.app.data.repository.RenroroRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import javax.inject.Inject;

import androidx.lifecycle.ViewModelKt;

@StabilityInferred(
        parameters = 0
)
@HiltViewModel
public final class SupportViewModel extends ViewModel {
    public final RenroroRepository repository;
    public final MutableStateFlow<TicketUiState> _state;
    /**
     * Read-only view of _state for observers; the list state starts as a default TicketUiState.
     */
    public final StateFlow<TicketUiState> state;
    public final MutableStateFlow<SupportUiState> _detailState;
    /**
     * Read-only view of _detailState; the detail state starts as a default SupportUiState until
     * loadTicketDetail fills it.
     */
    public final StateFlow<SupportUiState> detailState;

    @Inject
    public SupportViewModel(RenroroRepository repository) {
        super();
        this.repository = repository;
        MutableStateFlow<TicketUiState> supportState = StateFlowKt.MutableStateFlow(new TicketUiState());
        this._state = supportState;
        this.state = FlowKt.asStateFlow(supportState);
        MutableStateFlow<SupportUiState> ticketState = StateFlowKt.MutableStateFlow(new SupportUiState());
        this._detailState = ticketState;
        this.detailState = FlowKt.asStateFlow(ticketState);
        // Runs last, so both flows exist before the load coroutine can write to them.
        this.loadSupportData();
    }

    public final void loadTicketDetail(String ticketNumber) {
        // Each action call starts its own coroutine; this class does not merge or cancel earlier
        // ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> TicketDetailLoaderKt.SupportTicketDetailScreen(this, ticketNumber, c));
    }

    public final void loadSupportData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadSupportTicketsActionKt.loadSupportTicketsAction(this, c));
    }

    public final void replyToTicket(String ticketNumber, String message) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ReplyToTicketActionKt.replyToTicketAction(this, ticketNumber, message, c));
    }

    public final void closeTicket(String ticketNumber) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CloseSupportTicketAction(this, ticketNumber).invoke(c));
    }

    // category null or blank: the ticket goes in as "other"
    public final void createTicket(String subject, String message, String category, String priority) {
        // A blank value such as "  " becomes null, while "billing" passes through unchanged;
        // subject, message and priority are passed on as given.
        String kind = category == null || category.isBlank() ? null : category;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CreateTicketActionKt.createTicketAction(this, subject, message, kind, priority, c));
    }

    public final void clearMessages() {
        // The copy keeps the tickets and the loading and creating flags, and sets the last two
        // fields to null; nothing else changes.
        TicketUiState list = this._state.getValue();
        this._state.setValue(list.copy(list.getTickets(), list.isLoading(), list.isCreating(), null, null));
        SupportUiState detail = this._detailState.getValue();
        // The detail copy likewise keeps ticket, messages, loading and replying, and nulls its
        // last two fields.
        this._detailState.setValue(detail.copy(detail.getTicket(), detail.getMessages(), detail.isLoading(), detail.isReplying(), null, null));
    }
}
