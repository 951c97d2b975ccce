/*
 * Immutable state for one rental's detail screen, with separate status fields for loading the page
 * and for sending an inquiry.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Property
import com.renroro.app.data.model.PropertyImage

/**
 * The defaults describe an idle screen with no property loaded.
 */
data class RentalDetailUiState(
    val isLoading: Boolean = false,
    val property: Property? = null,
    val images: List<PropertyImage> = emptyList(),
    val similar: List<Property> = emptyList(),
    val error: String? = null,
    val inquiryLoading: Boolean = false,
    val inquirySuccess: String? = null,
    val inquiryError: String? = null,
)
