/*
 * Wraps a success flag and a nullable list of linked accounts.
 */
package com.renroro.app.data.model

data class LinkedAccountsResponse(
    val success: Boolean,
    val accounts: List<LinkedAccount>?
)
