/*
 * Holds payment method details for display: name, code, type, icon and instructions, all nullable.
 * It also carries optional key-value fields, a wallet flag and a QR image reference.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("method_name") val methodName: String?,
    @SerializedName("method_code") val methodCode: String?,
    @SerializedName("method_type") val methodType: String?,
    val icon: String?,
    val instructions: String?,
    val fields: Map<String, String>? = null,
    @SerializedName("is_wallet") val isWallet: Boolean = false,
    @SerializedName("qr_image") val qrImage: String? = null
)
