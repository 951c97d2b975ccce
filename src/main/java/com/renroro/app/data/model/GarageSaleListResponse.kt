/*
 * Response envelope for a page of garage sales, carrying the total count, page number and page
 * size.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class GarageSaleListResponse(
    val success: Boolean,
    @SerializedName("garage_sales") val garageSales: List<GarageSale> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    @SerializedName("per_page") val perPage: Int = 20
)
