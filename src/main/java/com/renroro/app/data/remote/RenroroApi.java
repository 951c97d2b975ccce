/*
 * Declares the app's HTTP surface as a Retrofit service interface. Each method binds one endpoint
 * path, relative to the base URL given when the Retrofit instance is built, to a typed request and
 * a typed response model. Every method ends with a Continuation parameter, which is how a Kotlin
 * suspend function appears from Java, so Retrofit runs each call as a coroutine and Kotlin callers
 * invoke these as suspending functions. Results come wrapped in retrofit2 Response, so non-2xx
 * statuses arrive as values with a code and error body instead of exceptions, while I/O failures
 * still throw. The methods share no state and need no call order among themselves.
 */
package com.renroro.app.data.remote;

import com.renroro.app.data.model.AddAddressRequest;
import com.renroro.app.data.model.AddLinkedAccountRequest;
import com.renroro.app.data.model.AddLinkedAccountResponse;
import com.renroro.app.data.model.AddressListResponse;
import com.renroro.app.data.model.ApiResponse;
import com.renroro.app.data.model.AuthResponse;
import com.renroro.app.data.model.BannerListResponse;
import com.renroro.app.data.model.CancelOrderRequest;
import com.renroro.app.data.model.CartActionRequest;
import com.renroro.app.data.model.CartActionResponse;
import com.renroro.app.data.model.CartResponse;
import com.renroro.app.data.model.CategoryListResponse;
import com.renroro.app.data.model.CheckinResponse;
import com.renroro.app.data.model.CheckinStatusResponse;
import com.renroro.app.data.model.CheckoutRequest;
import com.renroro.app.data.model.CheckoutResponse;
import com.renroro.app.data.model.CreateProductRequest;
import com.renroro.app.data.model.CreateProductResponse;
import com.renroro.app.data.model.CreateTicketRequest;
import com.renroro.app.data.model.DeleteImageRequest;
import com.renroro.app.data.model.GameClaimRequest;
import com.renroro.app.data.model.GameClaimResponse;
import com.renroro.app.data.model.GameExchangeRequest;
import com.renroro.app.data.model.GameExchangeResponse;
import com.renroro.app.data.model.GameStatsResponse;
import com.renroro.app.data.model.GarageSaleDetailResponse;
import com.renroro.app.data.model.GarageSaleListResponse;
import com.renroro.app.data.model.GenerateContentRequest;
import com.renroro.app.data.model.GenerateContentResponse;
import com.renroro.app.data.model.HomeResponse;
import com.renroro.app.data.model.HotelBookRequest;
import com.renroro.app.data.model.HotelBookResponse;
import com.renroro.app.data.model.HotelBookingDetailResponse;
import com.renroro.app.data.model.HotelDetailResponse;
import com.renroro.app.data.model.HotelListResponse;
import com.renroro.app.data.model.HotelReviewRequest;
import com.renroro.app.data.model.ImageUploadResponse;
import com.renroro.app.data.model.LinkedAccountsResponse;
import com.renroro.app.data.model.LoginRequest;
import com.renroro.app.data.model.MyBookingsResponse;
import com.renroro.app.data.model.NewsRegionResponse;
import com.renroro.app.data.model.NewsResponse;
import com.renroro.app.data.model.NotificationListResponse;
import com.renroro.app.data.model.OrderDetailResponse;
import com.renroro.app.data.model.OrderListResponse;
import com.renroro.app.data.model.PaymentMethodsResponse;
import com.renroro.app.data.model.PhotoAnalyzeResponse;
import com.renroro.app.data.model.PhotoEnhanceResponse;
import com.renroro.app.data.model.ProductDetailResponse;
import com.renroro.app.data.model.ProductListResponse;
import com.renroro.app.data.model.ProfileResponse;
import com.renroro.app.data.model.PropertyDetailResponse;
import com.renroro.app.data.model.PropertyInquiryRequest;
import com.renroro.app.data.model.PropertyListResponse;
import com.renroro.app.data.model.RegisterRequest;
import com.renroro.app.data.model.RemoveLinkedAccountRequest;
import com.renroro.app.data.model.ReplyReviewRequest;
import com.renroro.app.data.model.SellerAnalyticsResponse;
import com.renroro.app.data.model.SellerCategoriesResponse;
import com.renroro.app.data.model.SellerDashboardResponse;
import com.renroro.app.data.model.SellerEarningsResponse;
import com.renroro.app.data.model.SellerOrdersResponse;
import com.renroro.app.data.model.SellerProductDetailResponse;
import com.renroro.app.data.model.SellerProductsResponse;
import com.renroro.app.data.model.SellerRegisterRequest;
import com.renroro.app.data.model.SellerReviewsResponse;
import com.renroro.app.data.model.SellerSettingsResponse;
import com.renroro.app.data.model.SetPrimaryImageRequest;
import com.renroro.app.data.model.SubmitReviewRequest;
import com.renroro.app.data.model.SupportListResponse;
import com.renroro.app.data.model.SwitchAccountRequest;
import com.renroro.app.data.model.SwitchAccountResponse;
import com.renroro.app.data.model.TicketDetailResponse;
import com.renroro.app.data.model.TicketReplyRequest;
import com.renroro.app.data.model.TopupOrderRequest;
import com.renroro.app.data.model.TopupOrderResponse;
import com.renroro.app.data.model.TopupOrdersResponse;
import com.renroro.app.data.model.TopupServicesResponse;
import com.renroro.app.data.model.UpdateOrderStatusRequest;
import com.renroro.app.data.model.UpdateProfileRequest;
import com.renroro.app.data.model.UpdateSellerSettingsRequest;
import com.renroro.app.data.model.UpdateStockRequest;
import com.renroro.app.data.model.WalletResponse;
import com.renroro.app.data.model.WalletTopupRequest;
import com.renroro.app.data.model.WalletTopupResponse;
import com.renroro.app.data.model.WalletTransactionsResponse;
import com.renroro.app.data.model.WishlistResponse;
import com.renroro.app.data.model.WishlistToggleRequest;
import com.renroro.app.data.model.WishlistToggleResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Object return type is part of the suspend convention: the generated implementation returns
 * either the finished Response or the coroutine suspension marker. Callers therefore never read
 * the return value directly from Java. Only GET and POST are imported, so this interface issues no
 * PUT, PATCH or DELETE requests, and updates and deletes are expressed as POSTs with the action in
 * the path.
 */
public interface RenroroApi {

    // ── Auth ──────────────────────────────────────────────────────────────────

    @POST("register")
    Object register(@Body RegisterRequest request, Continuation<? super Response<AuthResponse>> c);

    /**
     * Shares the AuthResponse model with register, so one handler type can read the result of
     * either sign-up or sign-in.
     */
    @POST("login")
    Object login(@Body LoginRequest request, Continuation<? super Response<AuthResponse>> c);

    @POST("logout")
    Object logout(Continuation<? super Response<ApiResponse>> c);

    // ── Home & Products ───────────────────────────────────────────────────────

    @GET("home")
    Object getHome(Continuation<? super Response<HomeResponse>> c);

    @GET("products")
    Object getProducts(
        @Query("q")         String query,
        @Query("category")  String category,
        @Query("sort")      String sort,
        @Query("min_price") Double minPrice,
        @Query("max_price") Double maxPrice,
        @Query("page")      int    page,
        Continuation<? super Response<ProductListResponse>> c);

    /**
     * Retrofit URL-encodes the slug before inserting it, so a slash inside it becomes %2F instead
     * of a new path segment. A null slug makes Retrofit throw IllegalArgumentException while
     * building the request, before any network traffic.
     */
    @GET("products/{slug}")
    Object getProductDetail(
        @Path("slug") String slug,
        Continuation<? super Response<ProductDetailResponse>> c);

    // ── Categories ────────────────────────────────────────────────────────────

    @GET("categories")
    Object getCategories(Continuation<? super Response<CategoryListResponse>> c);

    // ── Reviews ───────────────────────────────────────────────────────────────

    @POST("review")
    Object submitReview(
        @Body SubmitReviewRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Cart ──────────────────────────────────────────────────────────────────

    @GET("cart")
    Object getCart(Continuation<? super Response<CartResponse>> c);

    /**
     * The add, update and remove calls all post the same CartActionRequest type, so only the path
     * chooses the action. All three also parse into CartActionResponse.
     */
    @POST("cart/add")
    Object addToCart(
        @Body CartActionRequest request,
        Continuation<? super Response<CartActionResponse>> c);

    @POST("cart/update")
    Object updateCart(
        @Body CartActionRequest request,
        Continuation<? super Response<CartActionResponse>> c);

    /**
     * Removal is a POST with a body, like the other cart writes, not an HTTP DELETE.
     */
    @POST("cart/remove")
    Object removeFromCart(
        @Body CartActionRequest request,
        Continuation<? super Response<CartActionResponse>> c);

    // ── Wishlist ──────────────────────────────────────────────────────────────

    @GET("wishlist")
    Object getWishlist(Continuation<? super Response<WishlistResponse>> c);

    /**
     * Returns its own WishlistToggleResponse instead of the generic ApiResponse that most write
     * calls here use.
     */
    @POST("wishlist/toggle")
    Object toggleWishlist(
        @Body WishlistToggleRequest request,
        Continuation<? super Response<WishlistToggleResponse>> c);

    // ── Checkout ──────────────────────────────────────────────────────────────

    @GET("payment-methods")
    Object getPaymentMethods(Continuation<? super Response<PaymentMethodsResponse>> c);

    /**
     * A rejected checkout with a non-2xx status comes back with body() null and errorBody() set,
     * so callers must check isSuccessful before reading CheckoutResponse.
     */
    @POST("checkout")
    Object checkout(
        @Body CheckoutRequest request,
        Continuation<? super Response<CheckoutResponse>> c);

    // ── Orders ────────────────────────────────────────────────────────────────

    @GET("orders")
    Object getOrders(
        @Query("status") String status,
        @Query("page")   int    page,
        Continuation<? super Response<OrderListResponse>> c);

    /**
     * The order number is URL-encoded into the path, and a null value throws while the request is
     * being built.
     */
    @GET("orders/{orderNumber}")
    Object getOrderDetail(
        @Path("orderNumber") String orderNumber,
        Continuation<? super Response<OrderDetailResponse>> c);

    /**
     * Parses into the same OrderDetailResponse model as getOrderDetail, so that one model class
     * must accept the body of both paths.
     */
    @GET("orders/{orderNumber}/tracking")
    Object getOrderTracking(
        @Path("orderNumber") String orderNumber,
        Continuation<? super Response<OrderDetailResponse>> c);

    /**
     * Combines both inputs: orderNumber picks the order in the URL, while CancelOrderRequest is
     * sent as the converted body.
     */
    @POST("orders/{orderNumber}/cancel")
    Object cancelOrder(
        @Path("orderNumber") String orderNumber,
        @Body CancelOrderRequest request,
        Continuation<? super Response<ApiResponse>> c);

    @Multipart
    @POST("orders/{orderNumber}/payment-proof")
    Object uploadOrderPaymentProof(
        @Path("orderNumber") String orderNumber,
        @Part MultipartBody.Part paymentProof,
        @Part("payment_reference") RequestBody paymentReference,
        @Part("payment_proof_note") RequestBody paymentProofNote,
        Continuation<? super Response<ApiResponse>> c);

    // ── Profile ───────────────────────────────────────────────────────────────

    @GET("profile")
    Object getProfile(Continuation<? super Response<ProfileResponse>> c);

    /**
     * Another update sent as a POST to a path that names the action, instead of a PUT to profile.
     */
    @POST("profile/update")
    Object updateProfile(
        @Body UpdateProfileRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Addresses ─────────────────────────────────────────────────────────────

    @GET("addresses")
    Object getAddresses(Continuation<? super Response<AddressListResponse>> c);

    /**
     * Posts to the same path that getAddresses reads with GET; only the HTTP method separates
     * listing from adding.
     */
    @POST("addresses")
    Object addAddress(
        @Body AddAddressRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Notifications ─────────────────────────────────────────────────────────

    @GET("notifications")
    Object getNotifications(
        @Query("page") int page,
        Continuation<? super Response<NotificationListResponse>> c);

    /**
     * The body is an untyped Map handed to the configured converter unchanged. Its key names and
     * value types are not checked at compile time and must match what the endpoint expects.
     */
    @POST("notifications/read")
    Object markNotificationRead(
        @Body Map<String, Object> body,
        Continuation<? super Response<ApiResponse>> c);

    // ── Wallet ────────────────────────────────────────────────────────────────

    @GET("wallet")
    Object getWallet(Continuation<? super Response<WalletResponse>> c);

    /**
     * page is a primitive and always appears in the query, so callers must pass a real page
     * number; there is no "omit" value.
     */
    @GET("wallet/transactions")
    Object getWalletTransactions(
        @Query("page") int page,
        Continuation<? super Response<WalletTransactionsResponse>> c);

    /**
     * Posts to wallet/topup and parses WalletTopupResponse. This is separate from placeTopupOrder,
     * which posts to topup/order with its own request and response types.
     */
    @POST("wallet/topup")
    Object walletTopup(
        @Body WalletTopupRequest request,
        Continuation<? super Response<WalletTopupResponse>> c);

    // ── Banners ───────────────────────────────────────────────────────────────

    @GET("banners")
    Object getBanners(Continuation<? super Response<BannerListResponse>> c);

    // ── News ──────────────────────────────────────────────────────────────────

    @GET("news")
    Object getNews(Continuation<? super Response<NewsResponse>> c);

    /**
     * Hits the same news path as getNews and differs only by the query parameters, yet it parses
     * into a different model, NewsRegionResponse. A null region drops that parameter, so the
     * request becomes news?page=N.
     */
    @GET("news")
    Object getNewsByRegion(
        @Query("region") String region,
        @Query("page")   int    page,
        Continuation<? super Response<NewsRegionResponse>> c);

    // ── Hotels ────────────────────────────────────────────────────────────────

    @GET("hotels")
    Object getHotels(
        @Query("q")           String  query,
        @Query("type")        String  type,
        @Query("star_rating") Integer starRating,
        @Query("district")    String  district,
        @Query("sort")        String  sort,
        @Query("page")        int     page,
        Continuation<? super Response<HotelListResponse>> c);

    /**
     * Hotel detail is looked up by slug, the same identifier that bookHotel and submitHotelReview
     * put in their paths.
     */
    @GET("hotels/{slug}")
    Object getHotelDetail(
        @Path("slug") String slug,
        Continuation<? super Response<HotelDetailResponse>> c);

    /**
     * The hotel is chosen by slug in the path, but the resulting booking is later fetched by its
     * booking number through getHotelBookingDetail.
     */
    @POST("hotels/{slug}/book")
    Object bookHotel(
        @Path("slug") String slug,
        @Body HotelBookRequest request,
        Continuation<? super Response<HotelBookResponse>> c);

    /**
     * The fixed booking segment makes this a two-segment path under hotels. That keeps it apart
     * from the one-segment hotels/{slug} detail route.
     */
    @GET("hotels/booking/{bookingNumber}")
    Object getHotelBookingDetail(
        @Path("bookingNumber") String bookingNumber,
        Continuation<? super Response<HotelBookingDetailResponse>> c);

    /**
     * Hotel reviews go to a per-hotel path with their own HotelReviewRequest type, separate from
     * the product review endpoint at review.
     */
    @POST("hotels/{slug}/review")
    Object submitHotelReview(
        @Path("slug") String slug,
        @Body HotelReviewRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Daily Check-in ────────────────────────────────────────────────────────

    @GET("checkin/status")
    Object getCheckinStatus(Continuation<? super Response<CheckinStatusResponse>> c);

    /**
     * A bodiless POST like logout; Retrofit supplies an empty body.
     */
    @POST("checkin")
    Object dailyCheckin(Continuation<? super Response<CheckinResponse>> c);

    // ── Game ──────────────────────────────────────────────────────────────────

    @GET("game/stats")
    Object getGameStats(Continuation<? super Response<GameStatsResponse>> c);

    /**
     * Claim and exchange both post typed bodies and get dedicated responses, unlike the stats GET
     * above, which takes no input.
     */
    @POST("game/claim")
    Object claimGameReward(
        @Body GameClaimRequest request,
        Continuation<? super Response<GameClaimResponse>> c);

    @POST("game/exchange")
    Object exchangeGameCoins(
        @Body GameExchangeRequest request,
        Continuation<? super Response<GameExchangeResponse>> c);

    // ── Garage Sales ──────────────────────────────────────────────────────────

    @GET("garage-sales")
    Object getGarageSales(
        @Query("page") int page,
        Continuation<? super Response<GarageSaleListResponse>> c);

    /**
     * Detail is looked up by slug, while the list above is paged only by a primitive page that is
     * always sent.
     */
    @GET("garage-sales/{slug}")
    Object getGarageSaleDetail(
        @Path("slug") String slug,
        Continuation<? super Response<GarageSaleDetailResponse>> c);

    // ── Property Rentals ─────────────────────────────────────────────────────

    @GET("rentals")
    Object getRentals(
        @Query("q")            String  query,
        @Query("type")         String  type,
        @Query("listing_type") String  listingType,
        @Query("district")     String  district,
        @Query("min_price")    Double  minPrice,
        @Query("max_price")    Double  maxPrice,
        @Query("bedrooms")     Integer bedrooms,
        @Query("furnishing")   String  furnishing,
        @Query("sort")         String  sort,
        @Query("page")         int     page,
        Continuation<? super Response<PropertyListResponse>> c);

    /**
     * Rentals are read by slug, but inquiries at submitRentalInquiry are addressed by numeric id.
     * A caller must therefore hold the listing's int id, not its slug, to send an inquiry.
     */
    @GET("rentals/{slug}")
    Object getRentalDetail(
        @Path("slug") String slug,
        Continuation<? super Response<PropertyDetailResponse>> c);

    /**
     * The int id is written into the path as its decimal text; the inquiry details travel in the
     * body.
     */
    @POST("rentals/{id}/inquiry")
    Object submitRentalInquiry(
        @Path("id") int id,
        @Body PropertyInquiryRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Multi-Account ─────────────────────────────────────────────────────────

    @GET("linked-accounts")
    Object getLinkedAccounts(Continuation<? super Response<LinkedAccountsResponse>> c);

    /**
     * Adding returns AddLinkedAccountResponse instead of ApiResponse, so its reply can carry more
     * than a success flag.
     */
    @POST("linked-accounts/add")
    Object addLinkedAccount(
        @Body AddLinkedAccountRequest request,
        Continuation<? super Response<AddLinkedAccountResponse>> c);

    /**
     * Switching returns its own SwitchAccountResponse, while removal below returns only the
     * generic ApiResponse.
     */
    @POST("linked-accounts/switch")
    Object switchLinkedAccount(
        @Body SwitchAccountRequest request,
        Continuation<? super Response<SwitchAccountResponse>> c);

    @POST("linked-accounts/remove")
    Object removeLinkedAccount(
        @Body RemoveLinkedAccountRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Support ───────────────────────────────────────────────────────────────

    @GET("support")
    Object getSupportTickets(Continuation<? super Response<SupportListResponse>> c);

    /**
     * Tickets are addressed by ticket number in the path, URL-encoded by Retrofit, for detail,
     * reply and close alike.
     */
    @GET("support/{ticketNumber}")
    Object getTicketDetail(
        @Path("ticketNumber") String ticketNumber,
        Continuation<? super Response<TicketDetailResponse>> c);

    /**
     * Posts to the same support path that getSupportTickets reads with GET; the method alone
     * separates creating from listing.
     */
    @POST("support")
    Object createTicket(
        @Body CreateTicketRequest request,
        Continuation<? super Response<ApiResponse>> c);

    @POST("support/{ticketNumber}/reply")
    Object replyToTicket(
        @Path("ticketNumber") String ticketNumber,
        @Body TicketReplyRequest request,
        Continuation<? super Response<ApiResponse>> c);

    /**
     * Closing needs only the ticket number, so it is a bodiless POST and Retrofit sends an empty
     * body.
     */
    @POST("support/{ticketNumber}/close")
    Object closeTicket(
        @Path("ticketNumber") String ticketNumber,
        Continuation<? super Response<ApiResponse>> c);

    // ── My Bookings ───────────────────────────────────────────────────────────

    @GET("my-bookings")
    Object getMyBookings(
        @Query("status") String status,
        @Query("page")   int    page,
        Continuation<? super Response<MyBookingsResponse>> c);

    // ── Seller Registration ───────────────────────────────────────────────────

    @POST("seller/register")
    Object registerAsSeller(
        @Body SellerRegisterRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Top-Up ────────────────────────────────────────────────────────────────

    @GET("topup/services")
    Object getTopupServices(
        @Query("t") long timestamp,
        Continuation<? super Response<TopupServicesResponse>> c);

    @POST("topup/order")
    Object placeTopupOrder(
        @Body TopupOrderRequest request,
        Continuation<? super Response<TopupOrderResponse>> c);

    /**
     * Unlike getOrders or getWalletTransactions, this takes no page or filter, so one request
     * returns whatever single response the server sends.
     */
    @GET("topup/orders")
    Object getTopupOrders(
        Continuation<? super Response<TopupOrdersResponse>> c);

    // ── Seller Dashboard ──────────────────────────────────────────────────────

    @GET("seller/dashboard")
    Object getSellerDashboard(
        Continuation<? super Response<SellerDashboardResponse>> c);

    @GET("seller/categories")
    Object getSellerCategories(
        Continuation<? super Response<SellerCategoriesResponse>> c);

    /**
     * CreateProductRequest is reused by updateSellerProduct, so any field added to it is sent on
     * both create and update.
     */
    @POST("seller/products")
    Object createSellerProduct(
        @Body CreateProductRequest request,
        Continuation<? super Response<CreateProductResponse>> c);

    /**
     * Posts a GenerateContentRequest and parses GenerateContentResponse. It creates no product;
     * the returned content still has to be sent through create or update.
     */
    @POST("seller/products/generate-content")
    Object generateProductContent(
        @Body GenerateContentRequest request,
        Continuation<? super Response<GenerateContentResponse>> c);

    /**
     * All three filters are nullable Strings that Retrofit omits when null. There is no page
     * parameter. For example, status "active" with q and sort null gives
     * seller/products?status=active.
     */
    @GET("seller/products")
    Object getSellerProducts(
        @Query("status") String status,
        @Query("q")      String query,
        @Query("sort")   String sort,
        Continuation<? super Response<SellerProductsResponse>> c);

    /**
     * Seller product routes use the numeric product id, not the slug used by the public
     * getProductDetail.
     */
    @GET("seller/products/{id}")
    Object getSellerProduct(
        @Path("id") int id,
        Continuation<? super Response<SellerProductDetailResponse>> c);

    /**
     * Deletion is a bodiless POST to a delete sub-path, so Retrofit sends an empty body.
     */
    @POST("seller/products/{id}/delete")
    Object deleteSellerProduct(
        @Path("id") int id,
        Continuation<? super Response<ApiResponse>> c);

    /**
     * Posts to the same seller/products/{id} path that getSellerProduct reads with GET, with the
     * same body type as createSellerProduct. The HTTP method and the id in the path are all that
     * separate an update from a read or a create.
     */
    @POST("seller/products/{id}")
    Object updateSellerProduct(
        @Path("id") int id,
        @Body CreateProductRequest request,
        Continuation<? super Response<ApiResponse>> c);

    /**
     * A narrower update that sends only UpdateStockRequest, instead of the full product body that
     * updateSellerProduct takes.
     */
    @POST("seller/products/{id}/stock")
    Object updateSellerStock(
        @Path("id") int id,
        @Body UpdateStockRequest request,
        Continuation<? super Response<ApiResponse>> c);

    /**
     * A null status omits the filter, and there is no paging parameter.
     */
    @GET("seller/orders")
    Object getSellerOrders(
        @Query("status") String status,
        Continuation<? super Response<SellerOrdersResponse>> c);

    /**
     * The order is addressed by an int id here, whereas buyer-side order calls use a String order
     * number.
     */
    @POST("seller/orders/{id}/status")
    Object updateSellerOrderStatus(
        @Path("id") int id,
        @Body UpdateOrderStatusRequest request,
        Continuation<? super Response<ApiResponse>> c);

    @GET("seller/earnings")
    Object getSellerEarnings(
        Continuation<? super Response<SellerEarningsResponse>> c);

    /**
     * The rating is a boxed Integer so that null drops the filter and requests reviews of every
     * rating. A value of 5 adds rating=5 to the query.
     */
    @GET("seller/reviews")
    Object getSellerReviews(
        @Query("rating") Integer rating,
        Continuation<? super Response<SellerReviewsResponse>> c);

    /**
     * The review is chosen by int id in the path, and the reply text goes in ReplyReviewRequest.
     */
    @POST("seller/reviews/{id}/reply")
    Object replyToReview(
        @Path("id") int id,
        @Body ReplyReviewRequest request,
        Continuation<? super Response<ApiResponse>> c);

    @GET("seller/analytics")
    Object getSellerAnalytics(
        Continuation<? super Response<SellerAnalyticsResponse>> c);

    /**
     * GET and POST share the seller/settings path, and only the method separates reading from
     * updating.
     */
    @GET("seller/settings")
    Object getSellerSettings(
        Continuation<? super Response<SellerSettingsResponse>> c);

    @POST("seller/settings")
    Object updateSellerSettings(
        @Body UpdateSellerSettingsRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Image Upload ──────────────────────────────────────────────────────────

    @Multipart
    @POST("seller/products/{id}/images")
    Object uploadProductImages(
        @Path("id") int id,
        @Part List<MultipartBody.Part> files,
        Continuation<? super Response<ImageUploadResponse>> c);

    /**
     * The image to delete is named in the DeleteImageRequest body, not in the path, so the path
     * identifies only the product.
     */
    @POST("seller/products/{id}/images/delete")
    Object deleteProductImage(
        @Path("id") int id,
        @Body DeleteImageRequest request,
        Continuation<? super Response<ApiResponse>> c);

    /**
     * Like image deletion, the target image travels in the body, and the product id is in the
     * path.
     */
    @POST("seller/products/{id}/images/primary")
    Object setPrimaryImage(
        @Path("id") int id,
        @Body SetPrimaryImageRequest request,
        Continuation<? super Response<ApiResponse>> c);

    // ── Photo Pipeline ────────────────────────────────────────────────────────

    @Multipart
    @POST("seller/products/photo-analyze")
    Object analyzeProductPhoto(
        @Part MultipartBody.Part photo,
        @Part("barcode_data")    RequestBody barcodeData,
        @Part("ocr_text")        RequestBody ocrText,
        @Part("detected_labels") RequestBody detectedLabels,
        @Part("existing_title")  RequestBody existingTitle,
        Continuation<? super Response<PhotoAnalyzeResponse>> c);

    /**
     * As with analyzeProductPhoto, the single unnamed MultipartBody.Part must carry its own
     * form-data name and filename, since Retrofit does not allow a name on the annotation for that
     * part type.
     */
    @Multipart
    @POST("seller/products/photo-enhance")
    Object enhanceProductPhoto(
        @Part MultipartBody.Part photo,
        Continuation<? super Response<PhotoEnhanceResponse>> c);
}
