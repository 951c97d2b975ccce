/*
 * Names one seller category by id, with an optional slug.
 */
package com.renroro.app.data.model

data class SellerCategory(
    val id: Int,
    val name: String,
    val slug: String?
)
