/*
 * Wraps a success flag and a nullable list of seller categories.
 */
package com.renroro.app.data.model

data class SellerCategoriesResponse(
    val success: Boolean,
    val categories: List<SellerCategory>?
)
