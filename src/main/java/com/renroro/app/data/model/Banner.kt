/*
 * A banner whose title and image may both be null.
 */
package com.renroro.app.data.model

data class Banner(
    val title: String?,
    val image: String?
)
