/*
 * Pairs one support ticket with its full message thread.
 */
package com.renroro.app.data.model

data class TicketDetailResponse(
    val success: Boolean,
    val ticket: SupportTicket,
    val messages: List<SupportMessage>,
)
