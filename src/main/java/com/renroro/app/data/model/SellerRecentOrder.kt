package com.renroro.app.data.model

data class SellerRecentOrder(
    val id: Int
)
