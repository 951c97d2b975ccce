/*
 * Carries the email and password for a login, both non-null.
 */
package com.renroro.app.data.model

data class LoginRequest(
    val email: String,
    val password: String
)
