package com.renroro.app.data.model

data class CheckoutResponse(
    val success: Boolean
)
