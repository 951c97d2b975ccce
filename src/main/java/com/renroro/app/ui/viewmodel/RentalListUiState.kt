/*
 * Immutable state for the rental list screen, holding the listings, featured listings, pagination
 * and load status.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Pagination
import com.renroro.app.data.model.Property

data class RentalListUiState(
    val isLoading: Boolean = false,
    val properties: List<Property> = emptyList(),
    val featured: List<Property> = emptyList(),
    val pagination: Pagination? = null,
    val error: String? = null,
)
