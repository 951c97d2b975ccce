/*
 * Request body for profile edits; every field is nullable, and the name fields use snake_case
 * keys.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    val phone: String?
)
