/*
 * Holds one hotel's detail reply: a nullable hotel with its images, rooms, reviews, similar hotels
 * and message.
 */
package com.renroro.app.data.model

data class HotelDetailResponse(
    val success: Boolean,
    val hotel: Hotel?,
    val images: List<HotelImage> = emptyList(),
    val rooms: List<HotelRoom> = emptyList(),
    val reviews: List<HotelReview> = emptyList(),
    val similar: List<Hotel> = emptyList(),
    val message: String?
)
