package com.renroro.app.ui.screens.account;

import app.ui.account.LoadSupportTicketsAction;
import account.SupportUiState;
import app.ui.account.TicketDetailLoader;
import account.TicketUiState;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.renroro.app.data.repository.RenroroRepository;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.CollectionsUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.HotelDetailContentKt;
import flow.MutableStateFlow;
import flow.StateFlow;

import javax.inject.Inject;

import app.model.UrlLauncher;

@StabilityInferred(
        parameters = 0
)
@HiltViewModel
public final class SupportViewModel extends ViewModel {
    public final RenroroRepository repository;
    public final MutableStateFlow _support;
    public final StateFlow support;
    public final MutableStateFlow _ticket;
    public final StateFlow ticket;

    @Inject
    public SupportViewModel(RenroroRepository repository) {
        super();
        this.repository = repository;
        MutableStateFlow supportState = HotelDetailContentKt.mutableFlowOf(new SupportUiState(null, 15));
        this._support = supportState;
        this.support = new StateFlow(supportState);
        MutableStateFlow ticketState = HotelDetailContentKt.mutableFlowOf(new TicketUiState(null, null, 63));
        this._ticket = ticketState;
        this.ticket = new StateFlow(ticketState);
        this.loadSupportData();
    }

    public final void openTicket(String ticketNumber) {
        CollectionsUtils.launch(UrlLauncher.scopeOf(this), null, 0, new TicketDetailLoader(this, ticketNumber, null), 3);
    }

    public final void loadSupportData() {
        CollectionsUtils.launch(UrlLauncher.scopeOf(this), null, 0, new LoadSupportTicketsAction(this, null), 3);
    }
}
