/*
 * An upload result with a success flag, an optional message and a nullable image list.
 */
package com.renroro.app.data.model

data class ImageUploadResponse(
    val success: Boolean,
    val message: String?,
    val images: List<SellerProductImage>?
)
