/*
 * Carries the page position and totals, mapping the snake_case per_page and total_pages keys onto
 * camelCase properties.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    val page: Int,
    @SerializedName("per_page") val perPage: Int = 20,
    val total: Int,
    @SerializedName("total_pages") val totalPages: Int
)
