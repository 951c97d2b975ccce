/*
 * Holds a list of hotels, a featured list, optional pagination and an error message in one value.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Hotel
import com.renroro.app.data.model.Pagination

data class HotelListUiState(
    val isLoading: Boolean = false,
    val hotels: List<Hotel> = emptyList(),
    val featured: List<Hotel> = emptyList(),
    val pagination: Pagination? = null,
    val error: String? = null
)
