/*
 * Pairs a tag name with a count that defaults to zero.
 */
package com.renroro.app.data.model

data class PopularTag(
    val name: String,
    val count: Int = 0
)
