/*
 * Holds a top-up order request that Gson writes under the annotated snake_case keys.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * targetZone is the only optional field and defaults to null.
 */
data class TopupOrderRequest(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("target_id") val targetId: String,
    @SerializedName("target_zone") val targetZone: String? = null,
    @SerializedName("contact_no") val contactNo: String
)
