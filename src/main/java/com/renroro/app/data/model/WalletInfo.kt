/*
 * Carries a wallet balance, which defaults to zero when constructed without one.
 */
package com.renroro.app.data.model

data class WalletInfo(
    val balance: Double = 0.0
)
