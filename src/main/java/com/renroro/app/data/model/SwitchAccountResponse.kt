package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/** Response switch akun */
data class SwitchAccountResponse(
    val success: Boolean,
    val message: String?,
    val token: String?,
    val user: User?,
    @SerializedName("owner_user_id") val ownerUserId: Int?,
)
