/*
 * Link result; account is present only when the server returns it.
 */
package com.renroro.app.data.model

data class AddLinkedAccountResponse(
    val success: Boolean,
    val message: String?,
    val account: LinkedAccount?
)
