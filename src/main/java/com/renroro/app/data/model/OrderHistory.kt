/*
 * One status-history entry read from JSON: the status, plus an optional label, comment and
 * creation time.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class OrderHistory(
    val status: String,
    @SerializedName("status_label") val statusLabel: String?,
    val comment: String?,
    @SerializedName("created_at") val createdAt: String?
)
