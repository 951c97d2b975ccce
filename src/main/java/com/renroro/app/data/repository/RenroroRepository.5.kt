package com.renroro.app.data.repository

import com.renroro.app.data.model.SellerProductDetailResponse
import com.renroro.app.data.model.SellerProductsResponse
import com.renroro.app.data.model.SellerReviewsResponse
import com.renroro.app.data.model.SellerSettingsResponse
import com.renroro.app.data.model.SupportListResponse
import com.renroro.app.data.model.TicketDetailResponse
import com.renroro.app.data.model.TopupOrdersResponse
import com.renroro.app.data.model.TopupServicesResponse
import com.renroro.app.data.model.WalletResponse
import com.renroro.app.data.model.WalletTransactionsResponse
import com.renroro.app.data.model.WishlistResponse
import com.renroro.app.data.remote.RenroroApi

class RenroroRepository(private val api: RenroroApi) {
    suspend fun getSellerProduct(productId: Int): Result<SellerProductDetailResponse> = safeApiCall { api.getSellerProduct(productId) }
    suspend fun getSellerProducts(
        status: String? = null, query: String? = null, sort: String? = null
    ): Result<SellerProductsResponse> = safeApiCall {
        api.getSellerProducts(status, query, sort)
    }
    suspend fun getSellerReviews(rating: Int? = null): Result<SellerReviewsResponse> = safeApiCall { api.getSellerReviews(rating) }
    suspend fun getSellerSettings(): Result<SellerSettingsResponse> = safeApiCall { api.getSellerSettings() }
    suspend fun getSupportTickets(): Result<SupportListResponse> = safeApiCall { api.getSupportTickets() }
    suspend fun getTicketDetail(ticketNumber: String): Result<TicketDetailResponse> = safeApiCall { api.getTicketDetail(ticketNumber) }

    // ── Top-Up ────────────────────────────────────────
    suspend fun getTopupOrders(): Result<TopupOrdersResponse> = safeApiCall { api.getTopupOrders() }
    suspend fun getTopupServices(): Result<TopupServicesResponse> = safeApiCall { api.getTopupServices(System.currentTimeMillis()) }
    suspend fun getWallet(): Result<WalletResponse> = safeApiCall { api.getWallet() }
    suspend fun getWalletTransactions(page: Int = 1): Result<WalletTransactionsResponse> = safeApiCall { api.getWalletTransactions(page) }
    suspend fun getWishlist(): Result<WishlistResponse> = safeApiCall { api.getWishlist() }
}
