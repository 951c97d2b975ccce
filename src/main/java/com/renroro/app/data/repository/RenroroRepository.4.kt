package com.renroro.app.data.repository

import com.renroro.app.data.model.ProfileResponse
import com.renroro.app.data.remote.RenroroApi
import prefs.TokenManager

class RenroroRepository(
    private val api: RenroroApi,
    private val tokenManager: TokenManager
) {

    suspend fun getProducts(
        query: String? = null, category: String? = null, sort: String? = null,
        minPrice: Double? = null, maxPrice: Double? = null, page: Int = 1
    ) = safeApiCall { api.getProducts(query, category, sort, minPrice, maxPrice, page) }

    suspend fun getProfile(): Result<ProfileResponse> {
        val result = safeApiCall { api.getProfile() }
        // Update stored user
        if (result is Result.Success) {
            result.data.user?.let { tokenManager.saveUser(it) }
        }
        return result
    }

    suspend fun getRentalDetail(slug: String): Result<com.renroro.app.data.model.PropertyDetailResponse> = safeApiCall {
        api.getRentalDetail(slug)
    }

    suspend fun getRentals(
        query: String? = null, type: String? = null, listingType: String? = null,
        district: String? = null, minPrice: Double? = null, maxPrice: Double? = null,
        bedrooms: Int? = null, furnishing: String? = null, sort: String? = null, page: Int = 1
    ) = safeApiCall {
        api.getRentals(query, type, listingType, district, minPrice, maxPrice, bedrooms, furnishing, sort, page)
    }

    suspend fun getSellerAnalytics(): Result<com.renroro.app.data.model.SellerAnalyticsResponse> = safeApiCall {
        api.getSellerAnalytics()
    }

    suspend fun getSellerCategories(): Result<com.renroro.app.data.model.SellerCategoriesResponse> = safeApiCall {
        api.getSellerCategories()
    }

    suspend fun getSellerDashboard(): Result<com.renroro.app.data.model.SellerDashboardResponse> = safeApiCall {
        api.getSellerDashboard()
    }

    suspend fun getSellerEarnings(): Result<com.renroro.app.data.model.SellerEarningsResponse> = safeApiCall {
        api.getSellerEarnings()
    }

    suspend fun getSellerOrders(status: String? = null): Result<com.renroro.app.data.model.SellerOrdersResponse> = safeApiCall {
        api.getSellerOrders(status)
    }

}
