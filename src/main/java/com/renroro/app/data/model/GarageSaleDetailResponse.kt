/*
 * Response envelope for one garage sale: success flag, nullable sale, optional message.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class GarageSaleDetailResponse(
    val success: Boolean,
    @SerializedName("garage_sale") val garageSale: GarageSale?,
    val message: String? = null
)
