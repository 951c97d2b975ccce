package com.renroro.app.data.model

// ─── Wallet Balance ───────────────────────────────────

data class WalletResponse(
    val success: Boolean,
    val wallet: WalletInfo?,
    val transactions: List<WalletTransaction> = emptyList(),
    val checkin: CheckinInfo?,
    val message: String?
)
