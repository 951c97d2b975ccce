package com.renroro.app.data.repository

import com.renroro.app.data.model.HotelDetailResponse
import com.renroro.app.data.model.HotelListResponse
import com.renroro.app.data.model.LinkedAccountsResponse
import com.renroro.app.data.model.MyBookingsResponse
import com.renroro.app.data.model.NewsRegionResponse
import com.renroro.app.data.model.NewsResponse
import com.renroro.app.data.model.NotificationListResponse
import com.renroro.app.data.model.OrderDetailResponse
import com.renroro.app.data.model.OrderListResponse
import com.renroro.app.data.model.PaymentMethodsResponse
import com.renroro.app.data.model.ProductDetailResponse
import com.renroro.app.data.remote.RenroroApi

class RenroroRepository(
    private val api: RenroroApi,
) {
    // ─── HOTELS ──────────────────────────────────────────────────────

    suspend fun getHotels(
        query: String? = null,
        type: String? = null,
        starRating: Int? = null,
        district: String? = null,
        sort: String? = null,
        page: Int = 1,
    ): Result<HotelListResponse> = safeApiCall { api.getHotels(query, type, starRating, district, sort, page) }

    suspend fun getHotelDetail(slug: String): Result<HotelDetailResponse> = safeApiCall { api.getHotelDetail(slug) }

    // ─── NEWS ────────────────────────────────────────────────────────

    suspend fun getNews(): Result<NewsResponse> = safeApiCall { api.getNews() }

    suspend fun getNewsByRegion(
        region: String?,
        page: Int = 1,
    ): Result<NewsRegionResponse> = safeApiCall { api.getNewsByRegion(region, page) }


    // ─── ORDERS / BOOKINGS ───────────────────────────────────────────

    suspend fun getOrders(
        status: String? = null,
        page: Int = 1,
    ): Result<OrderListResponse> = safeApiCall { api.getOrders(status, page) }

    suspend fun getOrderDetail(orderNumber: String): Result<OrderDetailResponse> = safeApiCall { api.getOrderDetail(orderNumber) }

    suspend fun getMyBookings(
        status: String? = null,
        page: Int = 1,
    ): Result<MyBookingsResponse> = safeApiCall { api.getMyBookings(status, page) }

    // ─── ME ──────────────────────────────────────────────────────────

    suspend fun getLinkedAccounts(): Result<LinkedAccountsResponse> = safeApiCall { api.getLinkedAccounts() }

    // ─── PAYMENT METHODS ─────────────────────────────────────────────

    suspend fun getPaymentMethods(): Result<PaymentMethodsResponse> = safeApiCall { api.getPaymentMethods() }

    // ─── NOTIFICATIONS ───────────────────────────────────────────────

    suspend fun getNotifications(page: Int): Result<NotificationListResponse> = safeApiCall { api.getNotifications(page) }

    // ─── PRODUCT DETAIL ──────────────────────────────────────────────

    suspend fun getProductDetail(slug: String): Result<ProductDetailResponse> = safeApiCall { api.getProductDetail(slug) }
}
