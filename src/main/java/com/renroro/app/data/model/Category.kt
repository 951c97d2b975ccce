/*
 * Category record from JSON; @SerializedName maps the snake_case keys parent_id and product_count
 * onto these properties.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class Category(
    val id: Int,
    val name: String,
    val slug: String,
    val icon: String?,
    val image: String?,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("product_count") val productCount: Int = 0
)
