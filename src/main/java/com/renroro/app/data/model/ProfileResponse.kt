/*
 * Profile reply: a success flag plus a nullable user and message.
 */
package com.renroro.app.data.model

data class ProfileResponse(
    val success: Boolean,
    val user: User?,
    val message: String?
)
