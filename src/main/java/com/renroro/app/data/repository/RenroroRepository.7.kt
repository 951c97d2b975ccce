package com.renroro.app.data.repository

import com.renroro.app.data.model.ApiResponse
import com.renroro.app.data.model.HotelReviewRequest
import com.renroro.app.data.model.PropertyInquiryRequest
import com.renroro.app.data.model.RemoveLinkedAccountRequest
import com.renroro.app.data.model.ReplyReviewRequest
import com.renroro.app.data.model.SetPrimaryImageRequest
import com.renroro.app.data.model.SubmitReviewRequest
import com.renroro.app.data.model.SwitchAccountRequest
import com.renroro.app.data.model.SwitchAccountResponse
import com.renroro.app.data.model.TicketReplyRequest
import com.renroro.app.data.model.WishlistToggleRequest
import com.renroro.app.data.model.WishlistToggleResponse
import com.renroro.app.data.remote.RenroroApi
import javax.inject.Inject
import javax.inject.Singleton
import app.prefs.UserPreferencesStore
import retrofit2.Response

@Singleton
class RenroroRepository @Inject constructor(
    private val api: RenroroApi,
    private val tokenManager: UserPreferencesStore
) {
    // ─────────────────────────────────────────────
    // --- Wishlist & Reviews ---
    // ─────────────────────────────────────────────
    suspend fun toggleWishlist(productId: Int): Result<WishlistToggleResponse> = safeApiCall {
        api.toggleWishlist(WishlistToggleRequest(productId))
    }

    suspend fun submitReview(productId: Int, rating: Int, title: String, comment: String): Result<ApiResponse> = safeApiCall {
        api.submitReview(SubmitReviewRequest(productId, rating, title, comment))
    }

    suspend fun submitRentalInquiry(
        propertyId: Int,
        request: PropertyInquiryRequest,
    ): Result<ApiResponse> = safeApiCall {
        api.submitRentalInquiry(propertyId, request)
    }

    suspend fun submitHotelReview(
        slug: String,
        request: HotelReviewRequest,
    ): Result<ApiResponse> = safeApiCall {
        api.submitHotelReview(slug, request)
    }

    // ── Review reply ───────────────────────────────────────────────────────────
    suspend fun replyToReview(reviewId: Int, reply: String): Result<ApiResponse> =
        safeApiCall { api.replyToReview(reviewId, ReplyReviewRequest(reply)) }

    // ── Product gallery ────────────────────────────────────────────────────────
    suspend fun setPrimaryImage(productId: Int, imageId: Int): Result<ApiResponse> =
        safeApiCall { api.setPrimaryImage(productId, SetPrimaryImageRequest(imageId)) }

    // ── Support ticket reply ───────────────────────────────────────────────────
    suspend fun replyToTicket(ticketNumber: String, message: String): Result<ApiResponse> =
        safeApiCall { api.replyToTicket(ticketNumber, TicketReplyRequest(message)) }

    // ── Linked accounts ────────────────────────────────────────────────────────

    /** Remove a linked account entry by its link id. */
    suspend fun removeLinkedAccount(linkId: Int): Result<ApiResponse> =
        safeApiCall { api.removeLinkedAccount(RemoveLinkedAccountRequest(linkId)) }

    /**
     * Switch the active session to another linked account.
     *
     * When the server reports success with a new token and the target user,
     * they are persisted; the raw response is returned either way.
     */
    suspend fun switchLinkedAccount(userId: Int): Result<SwitchAccountResponse> {
        val result = safeApiCall { api.switchLinkedAccount(SwitchAccountRequest(userId)) }
        if (result is Result.Success) {
            val body = result.data
            val token = body.token
            val user = body.user
            if (body.success && token != null && user != null) {
                tokenManager.saveUserWithOwner(token, user, body.ownerUserId)
            }
        }
        return result
    }

    // ─────────────────────────────────────────────
    // --- Helper ---
    // ─────────────────────────────────────────────
    private suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Result<T> {
        return try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                val msg = response.message().takeIf { it.isNotBlank() }
                    ?: "Something went wrong (${response.code()})"
                Result.Error(msg, response.code())
            }
        } catch (e: Exception) {
            Result.Error(e.message ?: "Unknown error")
        }
    }
}
