/*
 * Request body carrying a single integer amount to exchange.
 */
package com.renroro.app.data.model

data class GameExchangeRequest(
    val amount: Int
)
