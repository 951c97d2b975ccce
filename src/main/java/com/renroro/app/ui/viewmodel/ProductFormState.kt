/*
 * Immutable state for a seller product form; its defaults describe an idle form with no product,
 * no categories and no error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerCategory
import com.renroro.app.data.model.SellerProductDetail

data class ProductFormState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val product: SellerProductDetail? = null,
    val categories: List<SellerCategory> = emptyList(),
    val success: Boolean = false,
    val createdProductId: Int? = null,
    val error: String? = null
)
