/*
 * Pairs a success flag with a list of SupportTicket items.
 */
package com.renroro.app.data.model

data class SupportListResponse(val success: Boolean, val tickets: List<SupportTicket>)
