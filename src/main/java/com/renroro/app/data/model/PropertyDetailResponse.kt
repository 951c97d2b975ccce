/*
 * Holds a property detail reply: a nullable property, its images, similar listings and a message.
 */
package com.renroro.app.data.model

data class PropertyDetailResponse(
    val success: Boolean,
    val property: Property?,
    val images: List<PropertyImage> = emptyList(),
    val similar: List<Property> = emptyList(),
    val message: String?
)
