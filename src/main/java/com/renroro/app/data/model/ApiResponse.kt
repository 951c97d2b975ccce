package com.renroro.app.data.model

data class ApiResponse(
    val success: Boolean,
    val message: String?
)
