/*
 * A success flag with a list of banners, empty by default.
 */
package com.renroro.app.data.model

data class BannerListResponse(
    val success: Boolean,
    val banners: List<Banner> = emptyList()
)
