package com.renroro.app.data.model

// ────────────────────────── Hotels ──────────────────────────

data class HotelListResponse(
    val success: Boolean,
    val hotels: List<Hotel>,
    val featured: List<Hotel> = emptyList(),
    val pagination: Pagination?
)
