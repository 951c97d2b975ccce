/*
 * Holds the immutable state of a product detail screen; every field has a default, so a
 * no-argument instance is the starting state, and changes are made through the generated copy().
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Product
import com.renroro.app.data.model.ProductImage
import com.renroro.app.data.model.ProductQuestion
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.data.model.Review

data class ProductDetailUiState(
    val isLoading: Boolean = false,
    val product: Product? = null,
    val images: List<ProductImage> = emptyList(),
    val variants: List<ProductVariant> = emptyList(),
    val reviews: List<Review> = emptyList(),
    val questions: List<ProductQuestion> = emptyList(),
    val inWishlist: Boolean = false,
    val error: String? = null,
    val addedToCart: Boolean = false,
    val cartMessage: String? = null,
    val selectedVariant: ProductVariant? = null,
    val quantity: Int = 1
)
