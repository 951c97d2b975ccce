/*
 * Review payload with a required rating; title and comment default to null.
 */
package com.renroro.app.data.model

data class HotelReviewRequest(
    val rating: Int,
    val title: String? = null,
    val comment: String? = null
)
