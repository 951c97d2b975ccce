/*
 * Holds one top-up order read from JSON by Gson; SerializedName maps snake_case keys onto
 * camelCase properties, and unannotated fields must match their key exactly.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only mokurinsInvoice, targetZone and keterangan are nullable with null defaults; the rest have
 * no defaults.
 */
data class TopupOrder(
    val id: Int,
    val idtrx: String,
    @SerializedName("mokurins_invoice") val mokurinsInvoice: String? = null,
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("service_name") val serviceName: String,
    @SerializedName("game_category") val gameCategory: String,
    @SerializedName("target_id") val targetId: String,
    @SerializedName("target_zone") val targetZone: String? = null,
    @SerializedName("price_bnd") val priceBnd: Double,
    val status: String,
    val keterangan: String? = null,
    @SerializedName("created_at") val createdAt: String
)
