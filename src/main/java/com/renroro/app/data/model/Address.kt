/*
 * Gson model of a saved address; isDefault is an integer flag, where 1 marks the default address.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Address(
    val id: Int,
    val label: String?,
    @SerializedName("recipient_name") val recipientName: String?,
    val phone: String?,
    @SerializedName("full_address") val fullAddress: String,
    @SerializedName("is_default") val isDefault: Int = 0
)
