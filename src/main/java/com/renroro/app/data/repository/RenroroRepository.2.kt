package com.renroro.app.data.repository

import com.renroro.app.data.model.AddressListResponse
import com.renroro.app.data.model.BannerListResponse
import com.renroro.app.data.model.CartResponse
import com.renroro.app.data.model.CategoryListResponse
import com.renroro.app.data.model.CheckinStatusResponse
import com.renroro.app.data.model.GameExchangeRequest
import com.renroro.app.data.model.GameExchangeResponse
import com.renroro.app.data.model.GameStatsResponse
import com.renroro.app.data.model.GarageSaleDetailResponse
import com.renroro.app.data.model.GarageSaleListResponse
import com.renroro.app.data.model.GenerateContentRequest
import com.renroro.app.data.model.GenerateContentResponse
import com.renroro.app.data.model.HomeResponse
import com.renroro.app.data.model.HotelBookingDetailResponse
import com.renroro.app.data.remote.RenroroApi

class RenroroRepository(
    private val api: RenroroApi
) {
    suspend fun getHome(): Result<HomeResponse> = safeApiCall { api.getHome() }

    suspend fun getBanners(): Result<BannerListResponse> = safeApiCall { api.getBanners() }

    suspend fun getCategories(): Result<CategoryListResponse> = safeApiCall { api.getCategories() }

    suspend fun getCart(): Result<CartResponse> = safeApiCall { api.getCart() }

    // ─── Addresses ────────────────────────────────

    suspend fun getAddresses(): Result<AddressListResponse> = safeApiCall { api.getAddresses() }

    suspend fun getHotelBookingDetail(bookingNumber: String): Result<HotelBookingDetailResponse> = safeApiCall { api.getHotelBookingDetail(bookingNumber) }

    suspend fun getCheckinStatus(): Result<CheckinStatusResponse> = safeApiCall { api.getCheckinStatus() }

    // ─── Garage ───────────────────────────────────

    suspend fun getGarageSales(page: Int = 1): Result<GarageSaleListResponse> = safeApiCall { api.getGarageSales(page) }

    suspend fun getGarageSaleDetail(slug: String): Result<GarageSaleDetailResponse> = safeApiCall { api.getGarageSaleDetail(slug) }

    // ─── BruGame ──────────────────────────────────

    suspend fun getGameStats(): Result<GameStatsResponse> = safeApiCall { api.getGameStats() }

    suspend fun exchangeGameCoins(amount: Int): Result<GameExchangeResponse> = safeApiCall { api.exchangeGameCoins(GameExchangeRequest(amount)) }

    // ─── AI ───────────────────────────────────────

    suspend fun generateProductContent(request: GenerateContentRequest): Result<GenerateContentResponse> = safeApiCall { api.generateProductContent(request) }
}
