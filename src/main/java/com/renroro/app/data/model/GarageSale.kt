/*
 * Holds one garage sale record as Gson parses it from snake_case JSON, with @SerializedName
 * mapping keys such as sale_date onto camelCase properties.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and times are kept as the raw nullable strings from the JSON and are not parsed here; id,
 * title and slug are the only non-null properties without a default, and both counters default to
 * zero.
 */
data class GarageSale(
    val id: Int,
    val title: String,
    val slug: String,
    val description: String?,
    val location: String?,
    val mukim: String?,
    val kampong: String?,
    @SerializedName("address_details") val addressDetails: String?,
    @SerializedName("sale_date") val saleDate: String?,
    @SerializedName("sale_end_date") val saleEndDate: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("category_tags") val categoryTags: List<String>? = null,
    val status: String?,
    @SerializedName("views_count") val viewsCount: Int = 0,
    @SerializedName("interested_count") val interestedCount: Int = 0,
    @SerializedName("shop_name") val shopName: String?,
    @SerializedName("shop_slug") val shopSlug: String?,
    val image: String?,
    @SerializedName("created_at") val createdAt: String?
)
