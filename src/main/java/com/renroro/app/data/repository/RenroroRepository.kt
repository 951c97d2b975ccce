package com.renroro.app.data.repository

import app.prefs.UserPreferencesStore
import com.renroro.app.data.model.AddAddressRequest
import com.renroro.app.data.model.AddLinkedAccountRequest
import com.renroro.app.data.model.AddLinkedAccountResponse
import com.renroro.app.data.model.ApiResponse
import com.renroro.app.data.model.CartActionRequest
import com.renroro.app.data.model.CartActionResponse
import com.renroro.app.data.model.PhotoAnalyzeResponse
import com.renroro.app.data.remote.RenroroApi
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class RenroroRepository(
    private val api: RenroroApi,
    private val tokenManager: UserPreferencesStore
) {

    /**
     * Parse error message from the error response body.
     * Falls back to the first 200 characters of the body if it is not JSON.
     */
    private fun parseErrorBody(errorBodyString: String?): String {
        if (errorBodyString.isNullOrBlank()) return "Something went wrong. Please try again."
        return try {
            val json = JSONObject(errorBodyString)
            json.optString("message", "Something went wrong. Please try again.")
        } catch (_: Exception) {
            errorBodyString.take(200)
        }
    }

    /**
     * Wrap a suspending API call and map its response to a Result.
     * Catches HTTP errors, network failures, and unexpected exceptions.
     */
    private suspend fun <T> safeApiCall(block: suspend () -> Response<T>): Result<T> {
        return try {
            val response = block()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                val errorBody = response.errorBody()?.string()
                val msg = parseErrorBody(errorBody)
                Result.Error(msg, response.code())
            }
        } catch (e: UnknownHostException) {
            Result.Error("No internet connection. Please check your network.")
        } catch (e: ConnectException) {
            Result.Error("Unable to connect to server. Please try again later.")
        } catch (e: SocketTimeoutException) {
            Result.Error("Connection timed out. Please try again.")
        } catch (e: Exception) {
            Result.Error(e.message ?: "Network error. Check your connection.")
        }
    }

    // ── Addresses ──────────────────────────────────
    suspend fun addAddress(request: AddAddressRequest): Result<ApiResponse> = safeApiCall {
        api.addAddress(request)
    }

    // ── Linked accounts ────────────────────────────
    suspend fun addLinkedAccount(
        email: String,
        password: String,
        label: String
    ): Result<AddLinkedAccountResponse> = safeApiCall {
        api.addLinkedAccount(AddLinkedAccountRequest(email, password, label))
    }

    // ── Cart Actions ───────────────────────────────
    suspend fun addToCart(productId: Int, quantity: Int = 1, variantId: Int? = null): Result<CartActionResponse> = safeApiCall {
        api.addToCart(CartActionRequest(productId, quantity, variantId))
    }

    // ── Photo Recognition ──────────────────────────
    /**
     * Upload a product photo with optional barcode, OCR text, labels and title hints,
     * each sent as a plain-text part.
     */
    suspend fun analyzeProductPhoto(
        photo: MultipartBody.Part,
        barcode: String? = null,
        ocrText: String? = null,
        labelsJson: String? = null,
        title: String? = null,
    ): Result<com.renroro.app.data.model.PhotoAnalyzeResponse> {
        val barcodeBody = barcode?.toRequestBody("text/plain".toMediaTypeOrNull())
        val ocrBody = ocrText?.toRequestBody("text/plain".toMediaTypeOrNull())
        val labelsBody = labelsJson?.toRequestBody("text/plain".toMediaTypeOrNull())
        val titleBody = title?.toRequestBody("text/plain".toMediaTypeOrNull())
        return safeApiCall {
            api.analyzeProductPhoto(
                photo,
                barcodeBody,
                ocrBody,
                labelsBody,
                titleBody,
            )
        }
    }

}
