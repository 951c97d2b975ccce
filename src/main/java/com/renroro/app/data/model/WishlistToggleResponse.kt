/*
 * Result of a wishlist toggle: success flag, an added flag defaulting to false, and optional
 * message.
 */
package com.renroro.app.data.model

data class WishlistToggleResponse(
    val success: Boolean,
    val added: Boolean = false,
    val message: String?
)
