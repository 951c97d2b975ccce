/*
 * Request body for a property inquiry; phone and preferred_date are optional and default to null.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class PropertyInquiryRequest(
    val name: String,
    val email: String,
    val phone: String? = null,
    val message: String,
    @SerializedName("preferred_date") val preferredDate: String? = null
)
