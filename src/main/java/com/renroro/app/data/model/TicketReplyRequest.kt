/*
 * Request body carrying the text of a reply to a ticket.
 */
package com.renroro.app.data.model

data class TicketReplyRequest(
    val message: String,
)
