/*
 * Holds one top-up service mapped by Gson from snake_case JSON keys, with an Int and a Double
 * price; imageUrl may be null.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class TopupService(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("service_name") val serviceName: String,
    val category: String,
    @SerializedName("price_idr") val priceIdr: Int,
    @SerializedName("price_bnd") val priceBnd: Double,
    @SerializedName("image_url") val imageUrl: String? = null
)
