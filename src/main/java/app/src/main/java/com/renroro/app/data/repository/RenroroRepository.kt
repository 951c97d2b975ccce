package com.renroro.app.data.repository

import com.renroro.app.data.model.ApiResponse
import com.renroro.app.data.model.CancelOrderRequest
import com.renroro.app.data.model.CheckinResponse
import com.renroro.app.data.model.CheckoutRequest
import com.renroro.app.data.model.CheckoutResponse
import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.data.model.CreateProductResponse
import com.renroro.app.data.model.CreateTicketRequest
import com.renroro.app.data.model.DeleteImageRequest
import com.renroro.app.data.model.GameClaimRequest
import com.renroro.app.data.model.GameClaimResponse
import com.renroro.app.data.model.HotelBookRequest
import com.renroro.app.data.model.HotelBookResponse
import com.renroro.app.data.model.PhotoEnhanceResponse
import com.renroro.app.data.remote.RenroroApi
import okhttp3.MultipartBody

class RenroroRepository(
    private val api: RenroroApi,
) {

    suspend fun bookHotel(
        slug: String,
        request: HotelBookRequest
    ): Result<HotelBookResponse> = safeApiCall { api.bookHotel(slug, request) }

    suspend fun cancelOrder(orderNumber: String, reason: String): Result<ApiResponse> =
        safeApiCall { api.cancelOrder(orderNumber, CancelOrderRequest(reason)) }

    suspend fun checkout(
        addressId: Int,
        shippingMethod: String,
        paymentMethod: String,
        buyerNotes: String
    ): Result<CheckoutResponse> = safeApiCall {
        api.checkout(CheckoutRequest(addressId, shippingMethod, paymentMethod, buyerNotes))
    }

    suspend fun claimGameReward(
        score: Int,
        token: String,
        game: String
    ): Result<GameClaimResponse> = safeApiCall {
        api.claimGameReward(GameClaimRequest(score, token, game))
    }

    suspend fun closeTicket(ticketNumber: String): Result<ApiResponse> =
        safeApiCall { api.closeTicket(ticketNumber) }

    suspend fun createSellerProduct(request: CreateProductRequest): Result<CreateProductResponse> =
        safeApiCall { api.createSellerProduct(request) }

    suspend fun createTicket(
        subject: String,
        message: String,
        category: String,
        priority: String
    ): Result<ApiResponse> = safeApiCall {
        api.createTicket(CreateTicketRequest(subject, message, category, priority))
    }

    suspend fun dailyCheckin(): Result<CheckinResponse> = safeApiCall { api.dailyCheckin() }

    suspend fun deleteProductImage(productId: Int, imageId: Int): Result<ApiResponse> =
        safeApiCall { api.deleteProductImage(productId, DeleteImageRequest(imageId)) }

    suspend fun deleteSellerProduct(productId: Int): Result<ApiResponse> =
        safeApiCall { api.deleteSellerProduct(productId) }

    suspend fun enhanceProductPhoto(photo: MultipartBody.Part): Result<PhotoEnhanceResponse> =
        safeApiCall { api.enhanceProductPhoto(photo) }

}
