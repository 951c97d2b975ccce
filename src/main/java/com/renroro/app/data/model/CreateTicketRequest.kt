package com.renroro.app.data.model

/**
 * Criar novo ticket
 */
data class CreateTicketRequest(
    val subject: String,
    val message: String,
    val category: String = "general",
    val priority: String = "medium"
)
