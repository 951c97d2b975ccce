/*
 * Wraps every RenroroApi endpoint in a suspend method that returns the package's Result type
 * instead of throwing. Each call goes through safeApiCall, which turns non-2xx replies, empty
 * bodies and network exceptions into Result.Error with a readable message. Most methods only build
 * a request object from their arguments before delegating. The account methods (register, login,
 * switchLinkedAccount, getProfile, logout) also write to or clear UserPreferencesStore after the
 * call returns. The multipart methods build their text and file parts before the call starts.
 */
package com.renroro.app.data.repository

import app.prefs.UserPreferencesStore
import com.renroro.app.data.model.AddAddressRequest
import com.renroro.app.data.model.AddLinkedAccountRequest
import com.renroro.app.data.model.AddLinkedAccountResponse
import com.renroro.app.data.model.AddressListResponse
import com.renroro.app.data.model.ApiResponse
import com.renroro.app.data.model.AuthResponse
import com.renroro.app.data.model.BannerListResponse
import com.renroro.app.data.model.CancelOrderRequest
import com.renroro.app.data.model.CartActionRequest
import com.renroro.app.data.model.CartActionResponse
import com.renroro.app.data.model.CartResponse
import com.renroro.app.data.model.CategoryListResponse
import com.renroro.app.data.model.CheckinResponse
import com.renroro.app.data.model.CheckinStatusResponse
import com.renroro.app.data.model.CheckoutRequest
import com.renroro.app.data.model.CheckoutResponse
import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.data.model.CreateProductResponse
import com.renroro.app.data.model.CreateTicketRequest
import com.renroro.app.data.model.DeleteImageRequest
import com.renroro.app.data.model.GameClaimRequest
import com.renroro.app.data.model.GameClaimResponse
import com.renroro.app.data.model.GameExchangeRequest
import com.renroro.app.data.model.GameExchangeResponse
import com.renroro.app.data.model.GameStatsResponse
import com.renroro.app.data.model.GarageSaleDetailResponse
import com.renroro.app.data.model.GarageSaleListResponse
import com.renroro.app.data.model.GenerateContentRequest
import com.renroro.app.data.model.GenerateContentResponse
import com.renroro.app.data.model.HomeResponse
import com.renroro.app.data.model.HotelBookRequest
import com.renroro.app.data.model.HotelBookResponse
import com.renroro.app.data.model.HotelBookingDetailResponse
import com.renroro.app.data.model.HotelDetailResponse
import com.renroro.app.data.model.HotelListResponse
import com.renroro.app.data.model.HotelReviewRequest
import com.renroro.app.data.model.ImageUploadResponse
import com.renroro.app.data.model.LinkedAccountsResponse
import com.renroro.app.data.model.LoginRequest
import com.renroro.app.data.model.MyBookingsResponse
import com.renroro.app.data.model.NewsRegionResponse
import com.renroro.app.data.model.NewsResponse
import com.renroro.app.data.model.NotificationListResponse
import com.renroro.app.data.model.OrderDetailResponse
import com.renroro.app.data.model.OrderListResponse
import com.renroro.app.data.model.PaymentMethodsResponse
import com.renroro.app.data.model.PhotoAnalyzeResponse
import com.renroro.app.data.model.PhotoEnhanceResponse
import com.renroro.app.data.model.ProductDetailResponse
import com.renroro.app.data.model.ProfileResponse
import com.renroro.app.data.model.PropertyInquiryRequest
import com.renroro.app.data.model.RegisterRequest
import com.renroro.app.data.model.RemoveLinkedAccountRequest
import com.renroro.app.data.model.ReplyReviewRequest
import com.renroro.app.data.model.SellerProductDetailResponse
import com.renroro.app.data.model.SellerProductsResponse
import com.renroro.app.data.model.SellerRegisterRequest
import com.renroro.app.data.model.SellerReviewsResponse
import com.renroro.app.data.model.SellerSettingsResponse
import com.renroro.app.data.model.SetPrimaryImageRequest
import com.renroro.app.data.model.SubmitReviewRequest
import com.renroro.app.data.model.SupportListResponse
import com.renroro.app.data.model.SwitchAccountRequest
import com.renroro.app.data.model.SwitchAccountResponse
import com.renroro.app.data.model.TicketDetailResponse
import com.renroro.app.data.model.TicketReplyRequest
import com.renroro.app.data.model.TopupOrderRequest
import com.renroro.app.data.model.TopupOrderResponse
import com.renroro.app.data.model.TopupOrdersResponse
import com.renroro.app.data.model.TopupServicesResponse
import com.renroro.app.data.model.UpdateOrderStatusRequest
import com.renroro.app.data.model.UpdateProfileRequest
import com.renroro.app.data.model.UpdateSellerSettingsRequest
import com.renroro.app.data.model.UpdateStockRequest
import com.renroro.app.data.model.WalletResponse
import com.renroro.app.data.model.WalletTopupRequest
import com.renroro.app.data.model.WalletTopupResponse
import com.renroro.app.data.model.WalletTransactionsResponse
import com.renroro.app.data.model.WishlistResponse
import com.renroro.app.data.model.WishlistToggleRequest
import com.renroro.app.data.model.WishlistToggleResponse
import com.renroro.app.data.remote.RenroroApi
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Injected as a single shared instance. It keeps no mutable state of its own; all persistence goes
 * through tokenManager, and only the account methods touch it.
 */
@Singleton
class RenroroRepository @Inject constructor(
    private val api: RenroroApi,
    private val tokenManager: UserPreferencesStore
) {

    /**
     * Parse error message from the error response body.
     * Falls back to the first 200 characters of the body if it is not JSON.
     */
    private fun parseErrorBody(errorBodyString: String?): String {
        // A null, empty or whitespace-only body, such as "   ", returns the generic message
        // without trying to parse JSON.
        if (errorBodyString.isNullOrBlank()) return "Something went wrong. Please try again."
        // For {"message":"Out of stock"} this yields "Out of stock"; for {"error":"x"}, which has
        // no "message" key, optString returns the generic fallback.
        return try {
            val json = JSONObject(errorBodyString)
            json.optString("message", "Something went wrong. Please try again.")
        } catch (_: Exception) {
            // Any parse failure lands here: an HTML error page, plain text, or a JSON array such
            // as "[1]", which JSONObject rejects. For example, a 1,000-character HTML page becomes
            // its first 200 characters.
            errorBodyString.take(200)
        }
    }

    /**
     * Wrap a suspending API call and map its response to a Result.
     * Catches HTTP errors, network failures, and unexpected exceptions.
     */
    private suspend fun <T> safeApiCall(block: suspend () -> Response<T>): Result<T> {
        return try {
            // The block runs inside the try, so exceptions thrown while the request is made or the
            // body is converted are caught below rather than reaching the caller.
            val response = block()
            val body = response.body()
            // Success needs both a 2xx code and a non-null body. A 204 reply, or a 200 whose body
            // converts to null, becomes Result.Error with the generic message and that 2xx code,
            // because errorBody() is null for successful responses.
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                // string() reads the error stream in full, so the body can be read only this once;
                // parseErrorBody gets the text rather than the stream.
                val errorBody = response.errorBody()?.string()
                val msg = parseErrorBody(errorBody)
                // The HTTP status is kept, so callers can tell a 401 from a 500. The network
                // failures below carry no code.
                Result.Error(msg, response.code())
            }
        } catch (e: UnknownHostException) {
            Result.Error("No internet connection. Please check your network.")
        } catch (e: ConnectException) {
            Result.Error("Unable to connect to server. Please try again later.")
        } catch (e: SocketTimeoutException) {
            Result.Error("Connection timed out. Please try again.")
        } catch (e: Exception) {
            // Any other failure, such as a converter error on malformed JSON, reports the
            // exception's own message, or the fallback text when that message is null.
            Result.Error(e.message ?: "Network error. Check your connection.")
        }
    }

    // ── Addresses ──────────────────────────────────
    suspend fun addAddress(request: AddAddressRequest): Result<ApiResponse> = safeApiCall {
        // Sends the caller's request object unchanged; validation, if any, happens on the server.
        api.addAddress(request)
    }

    // ── Linked accounts ────────────────────────────
    suspend fun addLinkedAccount(
        email: String,
        password: String,
        label: String?
    ): Result<AddLinkedAccountResponse> = safeApiCall {
        // The label may be null and is passed through as is. The credentials are sent to the
        // server in the request body and are not stored locally.
        api.addLinkedAccount(AddLinkedAccountRequest(email, password, label))
    }

    // ── Cart Actions ───────────────────────────────
    suspend fun addToCart(productId: Int, quantity: Int = 1, variantId: Int? = null): Result<CartActionResponse> = safeApiCall {
        // With the defaults, addToCart(7) sends product 7 with quantity 1 and no variant.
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
        // Each hint becomes a text/plain part only when it is non-null; a null hint stays null and
        // is handed to the API as null.
        val barcodeBody = barcode?.toRequestBody("text/plain".toMediaTypeOrNull())
        val ocrBody = ocrText?.toRequestBody("text/plain".toMediaTypeOrNull())
        val labelsBody = labelsJson?.toRequestBody("text/plain".toMediaTypeOrNull())
        val titleBody = title?.toRequestBody("text/plain".toMediaTypeOrNull())
        // Only the API call sits inside safeApiCall; the part bodies are built just before it.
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

    /**
     * Like the other one-line getters, this passes the response straight through safeApiCall, so a
     * server error carries its HTTP code and a network error does not.
     */
    suspend fun getHome(): Result<HomeResponse> = safeApiCall { api.getHome() }

    suspend fun getBanners(): Result<BannerListResponse> = safeApiCall { api.getBanners() }

    suspend fun getCategories(): Result<CategoryListResponse> = safeApiCall { api.getCategories() }

    suspend fun getCart(): Result<CartResponse> = safeApiCall { api.getCart() }

    // ─── Addresses ────────────────────────────────

    suspend fun getAddresses(): Result<AddressListResponse> = safeApiCall { api.getAddresses() }

    /**
     * The booking number is passed as given, with no trimming or format check.
     */
    suspend fun getHotelBookingDetail(bookingNumber: String): Result<HotelBookingDetailResponse> = safeApiCall { api.getHotelBookingDetail(bookingNumber) }

    /**
     * Only reads the check-in state; dailyCheckin further down is the call that performs a
     * check-in.
     */
    suspend fun getCheckinStatus(): Result<CheckinStatusResponse> = safeApiCall { api.getCheckinStatus() }

    // ─── Garage ───────────────────────────────────

    suspend fun getGarageSales(page: Int = 1): Result<GarageSaleListResponse> = safeApiCall { api.getGarageSales(page) }

    /**
     * The slug is forwarded unchanged; getGarageSales gives page 1 when no page is passed.
     */
    suspend fun getGarageSaleDetail(slug: String): Result<GarageSaleDetailResponse> = safeApiCall { api.getGarageSaleDetail(slug) }

    // ─── BruGame ──────────────────────────────────

    suspend fun getGameStats(): Result<GameStatsResponse> = safeApiCall { api.getGameStats() }

    /**
     * The amount is wrapped in GameExchangeRequest without any range check, so zero or negative
     * values reach the server.
     */
    suspend fun exchangeGameCoins(amount: Int): Result<GameExchangeResponse> = safeApiCall { api.exchangeGameCoins(GameExchangeRequest(amount)) }

    // ─── AI ───────────────────────────────────────

    suspend fun generateProductContent(request: GenerateContentRequest): Result<GenerateContentResponse> = safeApiCall { api.generateProductContent(request) }

    // ─── HOTELS ──────────────────────────────────────────────────────

    suspend fun getHotels(
        query: String? = null,
        type: String? = null,
        starRating: Int? = null,
        district: String? = null,
        sort: String? = null,
        page: Int = 1,
    ): Result<HotelListResponse> = safeApiCall { api.getHotels(query, type, starRating, district, sort, page) }

    /**
     * getHotels passes every filter, nulls included, in the declared order, and defaults to page
     * 1.
     */
    suspend fun getHotelDetail(slug: String): Result<HotelDetailResponse> = safeApiCall { api.getHotelDetail(slug) }

    // ─── NEWS ────────────────────────────────────────────────────────

    suspend fun getNews(): Result<NewsResponse> = safeApiCall { api.getNews() }

    /**
     * A null region is passed through as null rather than replaced by a default region.
     */
    suspend fun getNewsByRegion(
        region: String?,
        page: Int = 1,
    ): Result<NewsRegionResponse> = safeApiCall { api.getNewsByRegion(region, page) }


    // ─── ORDERS / BOOKINGS ───────────────────────────────────────────

    suspend fun getOrders(
        status: String? = null,
        page: Int = 1,
    ): Result<OrderListResponse> = safeApiCall { api.getOrders(status, page) }

    /**
     * getOrders and getMyBookings both default to page 1 with no status filter.
     */
    suspend fun getOrderDetail(orderNumber: String): Result<OrderDetailResponse> = safeApiCall { api.getOrderDetail(orderNumber) }

    /**
     * Bookings and orders come from separate endpoints even though both take the same status and
     * page pair.
     */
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


    /**
     * No return type is declared, so it is Result of whatever api.getProducts returns. Null
     * filters are passed as null; with no arguments it asks for page 1 unfiltered.
     */
    suspend fun getProducts(
        query: String? = null, category: String? = null, sort: String? = null,
        minPrice: Double? = null, maxPrice: Double? = null, page: Int = 1
    ) = safeApiCall { api.getProducts(query, category, sort, minPrice, maxPrice, page) }

    /**
     * Fetches the profile and, on success, refreshes the stored user so local data matches the
     * server.
     */
    suspend fun getProfile(): Result<ProfileResponse> {
        val result = safeApiCall { api.getProfile() }
        // Update stored user
        if (result is Result.Success) {
            // Uses the one-argument saveUser, while register and login also pass a token. A
            // Success whose user is null stores nothing, and the result goes back to the caller
            // unchanged.
            result.data.user?.let { tokenManager.saveUser(it) }
        }
        return result
    }

    /**
     * The rental detail and seller methods below are plain pass-throughs whose model types are
     * written out in full.
     */
    suspend fun getRentalDetail(slug: String): Result<com.renroro.app.data.model.PropertyDetailResponse> = safeApiCall {
        api.getRentalDetail(slug)
    }

    /**
     * Ten optional filters are forwarded in declared order. getRentals() with no arguments asks
     * for page 1 with every filter null.
     */
    suspend fun getRentals(
        query: String? = null, type: String? = null, listingType: String? = null,
        district: String? = null, minPrice: Double? = null, maxPrice: Double? = null,
        bedrooms: Int? = null, furnishing: String? = null, sort: String? = null, page: Int = 1
    ) = safeApiCall {
        // The argument order must match api.getRentals exactly; minPrice and maxPrice sit between
        // district and bedrooms.
        api.getRentals(query, type, listingType, district, minPrice, maxPrice, bedrooms, furnishing, sort, page)
    }

    /**
     * Seller analytics, categories, dashboard and earnings each take no arguments and return the
     * server's response as is.
     */
    suspend fun getSellerAnalytics(): Result<com.renroro.app.data.model.SellerAnalyticsResponse> = safeApiCall {
        api.getSellerAnalytics()
    }

    /**
     * Categories come from a seller-specific endpoint, separate from getCategories above.
     */
    suspend fun getSellerCategories(): Result<com.renroro.app.data.model.SellerCategoriesResponse> = safeApiCall {
        api.getSellerCategories()
    }

    /**
     * Fetched through safeApiCall like the other seller calls, so an error keeps its HTTP code.
     */
    suspend fun getSellerDashboard(): Result<com.renroro.app.data.model.SellerDashboardResponse> = safeApiCall {
        api.getSellerDashboard()
    }

    /**
     * Earnings data is neither stored nor combined here; callers receive the raw response.
     */
    suspend fun getSellerEarnings(): Result<com.renroro.app.data.model.SellerEarningsResponse> = safeApiCall {
        api.getSellerEarnings()
    }

    /**
     * A null status is forwarded as null, leaving any filtering to the server.
     */
    suspend fun getSellerOrders(status: String? = null): Result<com.renroro.app.data.model.SellerOrdersResponse> = safeApiCall {
        api.getSellerOrders(status)
    }

    /**
     * Looks up a single seller product by numeric id, while getProductDetail uses a slug.
     */
    suspend fun getSellerProduct(productId: Int): Result<SellerProductDetailResponse> = safeApiCall { api.getSellerProduct(productId) }
    /**
     * All three filters default to null and are forwarded unchanged.
     */
    suspend fun getSellerProducts(
        status: String? = null, query: String? = null, sort: String? = null
    ): Result<SellerProductsResponse> = safeApiCall {
        api.getSellerProducts(status, query, sort)
    }
    /**
     * A null rating asks without a rating filter; a value such as 5 is passed straight through.
     */
    suspend fun getSellerReviews(rating: Int? = null): Result<SellerReviewsResponse> = safeApiCall { api.getSellerReviews(rating) }
    /**
     * getSellerSettings pairs with updateSellerSettings further down.
     */
    suspend fun getSellerSettings(): Result<SellerSettingsResponse> = safeApiCall { api.getSellerSettings() }
    /**
     * Lists tickets; getTicketDetail, replyToTicket and closeTicket all key on the ticket number.
     */
    suspend fun getSupportTickets(): Result<SupportListResponse> = safeApiCall { api.getSupportTickets() }
    /**
     * The ticket number is passed as a string path value, unchanged.
     */
    suspend fun getTicketDetail(ticketNumber: String): Result<TicketDetailResponse> = safeApiCall { api.getTicketDetail(ticketNumber) }

    // ── Top-Up ────────────────────────────────────────
    suspend fun getTopupOrders(): Result<TopupOrdersResponse> = safeApiCall { api.getTopupOrders() }
    /**
     * Passes the current epoch time in milliseconds as the API argument, so the value changes from
     * call to call.
     */
    suspend fun getTopupServices(): Result<TopupServicesResponse> = safeApiCall { api.getTopupServices(System.currentTimeMillis()) }
    /**
     * Wallet balance and the paged transaction history are separate calls; the history defaults to
     * page 1.
     */
    suspend fun getWallet(): Result<WalletResponse> = safeApiCall { api.getWallet() }
    suspend fun getWalletTransactions(page: Int = 1): Result<WalletTransactionsResponse> = safeApiCall { api.getWalletTransactions(page) }
    /**
     * getWishlist returns the whole list; toggleWishlist below changes one product.
     */
    suspend fun getWishlist(): Result<WishlistResponse> = safeApiCall { api.getWishlist() }


    /**
     * Creates the account and, when the reply carries a session, stores it the same way login
     * does.
     */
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
        // A Success is not enough: the body's success flag must be true and both token and user
        // present. A 200 reply with success=false is still returned as Result.Success but stores
        // nothing, so callers must check data.success.
        if (res is Result.Success && res.data.success && res.data.token != null && res.data.user != null) {
            tokenManager.saveUser(res.data.token!!, res.data.user!!)
        }
        return res
    }

    /**
     * Same flow as register: the call goes first and storage happens only after a fully successful
     * reply.
     */
    suspend fun login(email: String, password: String): Result<AuthResponse> {
        val res = safeApiCall {
            api.login(LoginRequest(email = email, password = password))
        }
        // Uses the same check as register, so token and user are saved together or not at all.
        if (res is Result.Success && res.data.success && res.data.token != null && res.data.user != null) {
            tokenManager.saveUser(res.data.token!!, res.data.user!!)
        }
        return res
    }

    /**
     * The server call comes first, so the logout request is sent before the local auth data is
     * removed.
     */
    suspend fun logout(): Result<ApiResponse> {
        val res = safeApiCall { api.logout() }
        // Local auth data is cleared whatever the server answered
        tokenManager.clearAuthData()
        // The server's result is returned even though local data is already cleared, so an Error
        // here still leaves the user logged out on the device.
        return res
    }

    /**
     * Builds a JSON-style map instead of a request class, so exactly one of the two keys can be
     * sent.
     */
    suspend fun markNotificationRead(id: Int?, all: Boolean): Result<ApiResponse> {
        val body = mutableMapOf<String, Any>()
        // all takes precedence: (5, true) sends {"all": true}, (5, false) sends {"id": 5}, and
        // (null, false) sends an empty map.
        if (all) body["all"] = true else if (id != null) body["id"] = id
        return safeApiCall { api.markNotificationRead(body) }
    }

    /**
     * targetZone may be null and is passed unchanged; the other three fields are required strings.
     */
    suspend fun placeTopupOrder(
        serviceId: String, targetId: String, targetZone: String?, contactNo: String
    ): Result<TopupOrderResponse> {
        return safeApiCall {
            api.placeTopupOrder(
                TopupOrderRequest(serviceId, targetId, targetZone, contactNo)
            )
        }
    }

    /**
     * The seller registration reply is not stored locally; callers must refresh the profile
     * themselves if they need updated data.
     */
    suspend fun registerAsSeller(request: SellerRegisterRequest): Result<ApiResponse> {
        return safeApiCall {
            api.registerAsSeller(request)
        }
    }

    /**
     * Reuses CartActionRequest with only cartId named, the same request type addToCart and
     * updateCart use.
     */
    suspend fun removeFromCart(cartId: Int): Result<CartActionResponse> {
        return safeApiCall {
            api.removeFromCart(CartActionRequest(cartId = cartId))
        }
    }

    // ─────────────────────────────────────────────
    // --- Wishlist & Reviews ---
    // ─────────────────────────────────────────────
    suspend fun toggleWishlist(productId: Int): Result<WishlistToggleResponse> = safeApiCall {
        // A toggle: the same call adds or removes the product, and the response reports which
        // happened.
        api.toggleWishlist(WishlistToggleRequest(productId))
    }

    /**
     * Rating, title and comment are sent as given, with no range or blank check here.
     */
    suspend fun submitReview(productId: Int, rating: Int, title: String, comment: String): Result<ApiResponse> = safeApiCall {
        api.submitReview(SubmitReviewRequest(productId, rating, title, comment))
    }

    /**
     * The property id goes alongside the caller-built request body.
     */
    suspend fun submitRentalInquiry(
        propertyId: Int,
        request: PropertyInquiryRequest,
    ): Result<ApiResponse> = safeApiCall {
        // The server's reply is returned without any local change.
        api.submitRentalInquiry(propertyId, request)
    }

    /**
     * Hotels are keyed by slug here, as in getHotelDetail and bookHotel.
     */
    suspend fun submitHotelReview(
        slug: String,
        request: HotelReviewRequest,
    ): Result<ApiResponse> = safeApiCall {
        // The review request is passed through unchanged.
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
        // Only the target user id is sent; the new session comes back in the response.
        val result = safeApiCall { api.switchLinkedAccount(SwitchAccountRequest(userId)) }
        if (result is Result.Success) {
            val body = result.data
            // Token and user are copied into locals so the null checks below apply to the values
            // that are saved.
            val token = body.token
            val user = body.user
            if (body.success && token != null && user != null) {
                // ownerUserId is passed as received, without a check, next to the checked token
                // and user.
                tokenManager.saveUserWithOwner(token, user, body.ownerUserId)
            }
        }
        // The result is returned whether or not anything was stored, so a Success with
        // success=false leaves the current session in place.
        return result
    }



    // ==================== CART ====================
    suspend fun updateCart(cartId: Int, quantity: Int): Result<CartActionResponse> = safeApiCall { api.updateCart(CartActionRequest(cartId = cartId, quantity = quantity)) }

    // ==================== PROFILE ====================
    suspend fun updateProfile(firstName: String, lastName: String, phone: String): Result<ApiResponse> = safeApiCall { api.updateProfile(UpdateProfileRequest(firstName, lastName, phone)) }
    // ==================== SELLER ====================
    suspend fun updateSellerOrderStatus(orderId: Int, status: String): Result<ApiResponse> = safeApiCall { api.updateSellerOrderStatus(orderId, UpdateOrderStatusRequest(status)) }
    /**
     * Reuses CreateProductRequest for updates, so an update sends the same fields as a create.
     */
    suspend fun updateSellerProduct(productId: Int, request: CreateProductRequest): Result<ApiResponse> = safeApiCall { api.updateSellerProduct(productId, request) }
    /**
     * Settings are replaced with whatever the request object holds.
     */
    suspend fun updateSellerSettings(request: UpdateSellerSettingsRequest): Result<ApiResponse> = safeApiCall { api.updateSellerSettings(request) }
    /**
     * Sends only the new stock count, with no check for negative values.
     */
    suspend fun updateSellerStock(productId: Int, stock: Int): Result<ApiResponse> = safeApiCall { api.updateSellerStock(productId, UpdateStockRequest(stock)) }

    // ==================== PRODUCT UPLOAD ====================
    suspend fun uploadProductImages(productId: Int, images: List<MultipartBody.Part>): Result<ImageUploadResponse> = safeApiCall { api.uploadProductImages(productId, images) }

    // ==================== ORDER PAYMENT PROOF ====================
    suspend fun uploadOrderPaymentProof(orderNumber: String, proofBytes: ByteArray, reference: String?, note: String?): Result<ApiResponse> {
        // The file part is always named "payment_proof", typed image/jpeg whatever the bytes are,
        // and named with the current millisecond time, for example payment_proof_12345.jpg.
        val proofPart = MultipartBody.Part.createFormData("payment_proof", "payment_proof_${System.currentTimeMillis()}.jpg", proofBytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
        // A blank reference such as "  " becomes null, just like a null reference, and is not sent
        // as text.
        val refBody = reference?.takeIf { it.isNotBlank() }?.toRequestBody("text/plain".toMediaTypeOrNull())
        // The note follows the same rule: empty or whitespace-only input is treated as absent.
        val noteBody = note?.takeIf { it.isNotBlank() }?.toRequestBody("text/plain".toMediaTypeOrNull())
        // Only the upload is wrapped; the parts above are built before safeApiCall runs.
        return safeApiCall { api.uploadOrderPaymentProof(orderNumber, proofPart, refBody, noteBody) }
    }

    // ==================== WALLET ====================
    suspend fun walletTopup(amount: Double, paymentMethod: String): Result<WalletTopupResponse> = safeApiCall { api.walletTopup(WalletTopupRequest(amount, paymentMethod)) }


    /**
     * The hotel slug and the caller's booking request are forwarded together.
     */
    suspend fun bookHotel(
        slug: String,
        request: HotelBookRequest
    ): Result<HotelBookResponse> = safeApiCall { api.bookHotel(slug, request) }

    /**
     * The reason is wrapped in CancelOrderRequest, and the order is keyed by its order number.
     */
    suspend fun cancelOrder(orderNumber: String, reason: String): Result<ApiResponse> =
        safeApiCall { api.cancelOrder(orderNumber, CancelOrderRequest(reason)) }

    /**
     * All four checkout fields are required; buyerNotes is a non-null String, so callers pass ""
     * when there are no notes.
     */
    suspend fun checkout(
        addressId: Int,
        shippingMethod: String,
        paymentMethod: String,
        buyerNotes: String
    ): Result<CheckoutResponse> = safeApiCall {
        api.checkout(CheckoutRequest(addressId, shippingMethod, paymentMethod, buyerNotes))
    }

    /**
     * Score, token and game name are forwarded exactly as received.
     */
    suspend fun claimGameReward(
        score: Int,
        token: String,
        game: String
    ): Result<GameClaimResponse> = safeApiCall {
        api.claimGameReward(GameClaimRequest(score, token, game))
    }

    /**
     * Closing takes only the ticket number, with no request body.
     */
    suspend fun closeTicket(ticketNumber: String): Result<ApiResponse> =
        safeApiCall { api.closeTicket(ticketNumber) }

    /**
     * Returns CreateProductResponse rather than ApiResponse, unlike the update and delete calls.
     */
    suspend fun createSellerProduct(request: CreateProductRequest): Result<CreateProductResponse> =
        safeApiCall { api.createSellerProduct(request) }

    /**
     * All four fields are required strings, packed into CreateTicketRequest in declared order.
     */
    suspend fun createTicket(
        subject: String,
        message: String,
        category: String,
        priority: String
    ): Result<ApiResponse> = safeApiCall {
        api.createTicket(CreateTicketRequest(subject, message, category, priority))
    }

    /**
     * Performs the check-in; getCheckinStatus is the read-only counterpart.
     */
    suspend fun dailyCheckin(): Result<CheckinResponse> = safeApiCall { api.dailyCheckin() }

    /**
     * The image id goes in a request body while the product id is a separate argument.
     */
    suspend fun deleteProductImage(productId: Int, imageId: Int): Result<ApiResponse> =
        safeApiCall { api.deleteProductImage(productId, DeleteImageRequest(imageId)) }

    /**
     * Deletes by product id with no body; the result is returned as is.
     */
    suspend fun deleteSellerProduct(productId: Int): Result<ApiResponse> =
        safeApiCall { api.deleteSellerProduct(productId) }

    /**
     * The photo part is passed unchanged, with no hint parts, unlike analyzeProductPhoto.
     */
    suspend fun enhanceProductPhoto(photo: MultipartBody.Part): Result<PhotoEnhanceResponse> =
        safeApiCall { api.enhanceProductPhoto(photo) }
}
