package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class SellerSettings(
    @SerializedName("shop_name") val shopName: String?
)
