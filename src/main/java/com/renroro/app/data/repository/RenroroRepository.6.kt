package com.renroro.app.data.repository

import com.renroro.app.data.model.ApiResponse
import com.renroro.app.data.model.AuthResponse
import com.renroro.app.data.model.CartActionRequest
import com.renroro.app.data.model.CartActionResponse
import com.renroro.app.data.model.LoginRequest
import com.renroro.app.data.model.RegisterRequest
import com.renroro.app.data.model.SellerRegisterRequest
import com.renroro.app.data.model.TopupOrderRequest
import com.renroro.app.data.model.TopupOrderResponse
import com.renroro.app.data.remote.RenroroApi
import app.prefs.UserPreferencesStore

class RenroroRepository(
    private val api: RenroroApi,
    private val tokenManager: UserPreferencesStore
) {

    suspend fun register(
        firstName: String, lastName: String, username: String, 
        email: String, password: String
    ): Result<AuthResponse> {
        val res = safeApiCall {
            api.register(
                RegisterRequest(
                    firstName = firstName, lastName = lastName, username = username,
                    email = email, password = password
                )
            )
        }
        if (res is Result.Success && res.data.success && res.data.token != null && res.data.user != null) {
            tokenManager.saveUser(res.data.token!!, res.data.user!!)
        }
        return res
    }

    suspend fun login(email: String, password: String): Result<AuthResponse> {
        val res = safeApiCall {
            api.login(LoginRequest(email = email, password = password))
        }
        if (res is Result.Success && res.data.success && res.data.token != null && res.data.user != null) {
            tokenManager.saveUser(res.data.token!!, res.data.user!!)
        }
        return res
    }

    suspend fun logout(): Result<ApiResponse> {
        val res = safeApiCall { api.logout() }
        // Local auth data is cleared whatever the server answered
        tokenManager.clearAuthData()
        return res
    }

    suspend fun markNotificationRead(id: Int?, all: Boolean): Result<ApiResponse> {
        val body = mutableMapOf<String, Any>()
        if (all) body["all"] = true else if (id != null) body["id"] = id
        return safeApiCall { api.markNotificationRead(body) }
    }

    suspend fun placeTopupOrder(
        serviceId: String, targetId: String, targetZone: String, contactNo: String
    ): Result<TopupOrderResponse> {
        return safeApiCall {
            api.placeTopupOrder(
                TopupOrderRequest(serviceId, targetId, targetZone, contactNo)
            )
        }
    }

    suspend fun registerAsSeller(request: SellerRegisterRequest): Result<ApiResponse> {
        return safeApiCall {
            api.registerAsSeller(request)
        }
    }

    suspend fun removeFromCart(cartId: Int): Result<CartActionResponse> {
        return safeApiCall {
            api.removeFromCart(CartActionRequest(cart_id = cartId))
        }
    }
}
