/*
 * Wraps a page of wallet transactions with a success flag, optional pagination and message.
 */
package com.renroro.app.data.model

data class WalletTransactionsResponse(
    val success: Boolean,
    val transactions: List<WalletTransaction> = emptyList(),
    val pagination: Pagination?,
    val message: String?
)
