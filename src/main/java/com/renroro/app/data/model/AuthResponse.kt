/*
 * An authentication reply: success flag, message, token and user, the last three nullable.
 */
package com.renroro.app.data.model

data class AuthResponse(
    val success: Boolean,
    val message: String?,
    val token: String?,
    val user: User?
)
