package com.renroro.app.data.model

data class AnalyticsTopProduct(
    val id: Int
)
