package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/** Request ganti akun */
data class SwitchAccountRequest(
    @SerializedName("user_id") val userId: Int,
)
