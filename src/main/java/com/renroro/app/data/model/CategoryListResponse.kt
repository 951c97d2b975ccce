/*
 * Reply wrapping a success flag and a list of Category records.
 */
package com.renroro.app.data.model

data class CategoryListResponse(
    val success: Boolean,
    val categories: List<Category>
)
