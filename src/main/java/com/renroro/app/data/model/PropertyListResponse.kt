/*
 * Property list reply with listings, an optional featured list and nullable pagination.
 */
package com.renroro.app.data.model

data class PropertyListResponse(
    val success: Boolean,
    val properties: List<Property>,
    val featured: List<Property> = emptyList(),
    val pagination: Pagination?
)
