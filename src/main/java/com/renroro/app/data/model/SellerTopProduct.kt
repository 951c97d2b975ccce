/*
 * Describes one seller product with its price; stock, sold and revenue default to zero.
 */
package com.renroro.app.data.model

data class SellerTopProduct(
    val id: Int,
    val name: String,
    val slug: String?,
    val price: Double,
    val stock: Int = 0,
    val sold: Int = 0,
    val revenue: Double = 0.0,
    val image: String?,
)
