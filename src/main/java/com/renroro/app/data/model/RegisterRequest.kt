/*
 * Registration request body; the name fields serialize as first_name and last_name, and the rest
 * keep their names.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name")  val lastName:  String,
    val username: String,
    val email:    String,
    val password: String
)
