/*
 * Describes a seller's shop by mapping snake_case JSON keys to properties; only id and shopName
 * are declared non-null.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerInfo(
    val id: Int,
    @SerializedName("shop_name")  val shopName: String,
    @SerializedName("shop_slug")  val shopSlug: String?,
    val status: String?,
    @SerializedName("shop_logo")  val shopLogo: String?
)
