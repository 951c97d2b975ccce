package com.renroro.app.data.model

data class ApiResponse(
    val success: Boolean,
    val message: String?,
    // set by POST support: the number of the ticket just created
    @com.google.gson.annotations.SerializedName("ticket_number") val ticketNumber: String? = null
)
