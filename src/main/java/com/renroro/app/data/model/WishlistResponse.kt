/*
 * Carries a wishlist fetch result: a success flag and the list of entries.
 */
package com.renroro.app.data.model

data class WishlistResponse(
    val success: Boolean,
    val items: List<WishlistItem>
)
