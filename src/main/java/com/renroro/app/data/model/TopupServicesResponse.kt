/*
 * Wraps a top-up listing reply: a success flag, services as a flat list and grouped by string key,
 * and walletBalance.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class TopupServicesResponse(
    val success: Boolean,
    val services: List<TopupService> = emptyList(),
    val grouped: Map<String, List<TopupService>> = emptyMap(),
    val count: Int = 0,
    val message: String? = null,
    @SerializedName("wallet_balance") val walletBalance: Double = 0.0
)
