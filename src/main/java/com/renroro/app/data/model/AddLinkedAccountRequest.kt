/*
 * Sends credentials and an optional label to link another account.
 */
package com.renroro.app.data.model

data class AddLinkedAccountRequest(
    val email: String,
    val password: String,
    val label: String?
)
