package com.renroro.app.data.repository

import com.renroro.app.data.model.ApiResponse
import com.renroro.app.data.model.CartActionRequest
import com.renroro.app.data.model.CartActionResponse
import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.data.model.ImageUploadResponse
import com.renroro.app.data.model.UpdateOrderStatusRequest
import com.renroro.app.data.model.UpdateProfileRequest
import com.renroro.app.data.model.UpdateSellerSettingsRequest
import com.renroro.app.data.model.UpdateStockRequest
import com.renroro.app.data.model.WalletTopupRequest
import com.renroro.app.data.model.WalletTopupResponse
import com.renroro.app.data.remote.RenroroApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class RenroroRepository {

    private val api = ApiClient.api

    // ==================== CART ====================
    suspend fun updateCart(cartId: Int, quantity: Int): Result<CartActionResponse> = safeApiCall { api.updateCart(CartActionRequest(cartId = cartId, quantity = quantity)) }

    // ==================== PROFILE ====================
    suspend fun updateProfile(firstName: String, lastName: String, phone: String): Result<ApiResponse> = safeApiCall { api.updateProfile(UpdateProfileRequest(firstName, lastName, phone)) }
    // ==================== SELLER ====================
    suspend fun updateSellerOrderStatus(orderId: Int, status: String): Result<ApiResponse> = safeApiCall { api.updateSellerOrderStatus(orderId, UpdateOrderStatusRequest(status)) }
    suspend fun updateSellerProduct(productId: Int, request: CreateProductRequest): Result<ApiResponse> = safeApiCall { api.updateSellerProduct(productId, request) }
    suspend fun updateSellerSettings(request: UpdateSellerSettingsRequest): Result<ApiResponse> = safeApiCall { api.updateSellerSettings(request) }
    suspend fun updateSellerStock(productId: Int, stock: Int): Result<ApiResponse> = safeApiCall { api.updateSellerStock(productId, UpdateStockRequest(stock)) }

    // ==================== PRODUCT UPLOAD ====================
    suspend fun uploadProductImages(productId: Int, images: List<MultipartBody.Part>): Result<ImageUploadResponse> = safeApiCall { api.uploadProductImages(productId, images) }

    // ==================== ORDER PAYMENT PROOF ====================
    suspend fun uploadOrderPaymentProof(orderNumber: String, proofBytes: ByteArray, reference: String?, note: String?): Result<ApiResponse> {
        val proofPart = MultipartBody.Part.createFormData("payment_proof", "payment_proof_${System.currentTimeMillis()}.jpg", proofBytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
        val refBody = reference?.takeIf { it.isNotBlank() }?.toRequestBody("text/plain".toMediaTypeOrNull())
        val noteBody = note?.takeIf { it.isNotBlank() }?.toRequestBody("text/plain".toMediaTypeOrNull())
        return safeApiCall { api.uploadOrderPaymentProof(orderNumber, proofPart, refBody, noteBody) }
    }

    // ==================== WALLET ====================
    suspend fun walletTopup(amount: Double, paymentMethod: String): Result<WalletTopupResponse> = safeApiCall { api.walletTopup(WalletTopupRequest(amount, paymentMethod)) }

}
