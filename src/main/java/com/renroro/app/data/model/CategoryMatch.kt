/*
 * Category match record: id, name and a slug that may be null.
 */
package com.renroro.app.data.model

data class CategoryMatch(
    val id: Int,
    val name: String,
    val slug: String?
)
