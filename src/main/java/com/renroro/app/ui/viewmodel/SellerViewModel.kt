/*
 * Holds the seller side of the app's screen state: dashboard, products, orders, earnings,
 * registration, product form, reviews, settings and analytics. Each area has a private
 * MutableStateFlow exposed read-only. Every public action launches a coroutine in viewModelScope,
 * calls one repository method and writes the outcome back as a new state value. Several actions
 * reload another area after a successful write, using the filter remembered in that area's state.
 * The product form also carries captured photos, suggestions and a created product id from one
 * step to the next.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.data.model.ProductSuggestions
import com.renroro.app.data.model.SellerRegisterRequest
import com.renroro.app.data.model.UpdateSellerSettingsRequest
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * All state lives in StateFlows and persists across configuration changes through ViewModel; the
 * repository comes from Hilt injection.
 */
@HiltViewModel
class SellerViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _dashboardState = MutableStateFlow(SellerDashboardState())
    val dashboardState: StateFlow<SellerDashboardState> = _dashboardState

    private val _productsState = MutableStateFlow(SellerProductsState())
    val productsState: StateFlow<SellerProductsState> = _productsState

    private val _ordersState = MutableStateFlow(SellerOrdersState())
    val ordersState: StateFlow<SellerOrdersState> = _ordersState

    private val _earningsState = MutableStateFlow(SellerEarningsState())
    val earningsState: StateFlow<SellerEarningsState> = _earningsState

    private val _registerState = MutableStateFlow(SellerRegisterState())
    val registerState: StateFlow<SellerRegisterState> = _registerState

    private val _productFormState = MutableStateFlow(ProductFormState())
    val productFormState: StateFlow<ProductFormState> = _productFormState

    private val _deleteState = MutableStateFlow(DeleteProductState())
    val deleteState: StateFlow<DeleteProductState> = _deleteState

    private val _imageUploadState = MutableStateFlow(ImageUploadState())
    val imageUploadState: StateFlow<ImageUploadState> = _imageUploadState

    private val _reviewsState = MutableStateFlow(SellerReviewsState())
    val reviewsState: StateFlow<SellerReviewsState> = _reviewsState

    private val _settingsState = MutableStateFlow(SellerSettingsState())
    val settingsState: StateFlow<SellerSettingsState> = _settingsState

    private val _analyticsState = MutableStateFlow(SellerAnalyticsState())
    val analyticsState: StateFlow<SellerAnalyticsState> = _analyticsState

    // The photos (URIs) and suggested listing the photo capture screen hands to the next new product's form
    private val _capturedPhotos = MutableStateFlow<List<String>>(emptyList())
    val capturedPhotos: StateFlow<List<String>> = _capturedPhotos
    private val _photoSuggestions = MutableStateFlow<ProductSuggestions?>(null)
    val photoSuggestions: StateFlow<ProductSuggestions?> = _photoSuggestions

    /**
     * Overwrites both values together, so suggestions never outlive the photo list they came with;
     * resetProductForm calls this with an empty list and null to clear them.
     */
    fun useCapturedPhotos(photoUris: List<String>, suggestions: ProductSuggestions?) {
        _capturedPhotos.value = photoUris
        _photoSuggestions.value = suggestions
    }

    fun loadDashboard() {
        viewModelScope.launch {
            // Copying keeps the previous dashboard data visible while the request runs; only the
            // loading flag and the old error change.
            _dashboardState.value = _dashboardState.value.copy(isLoading = true, error = null)
            when (val result = repository.getSellerDashboard()) {
                is Result.Success -> {
                    val data = result.data
                    // Builds a fresh state instead of copying, so any field not passed here,
                    // isLoading included, takes the class default; a response with success false
                    // still fills the data but also shows its message as the error.
                    _dashboardState.value = SellerDashboardState(
                        isSeller = data.isSeller,
                        seller = data.seller,
                        stats = data.stats,
                        lowStock = data.lowStock ?: emptyList(),
                        recentOrders = data.recentOrders ?: emptyList(),
                        topProducts = data.topProducts ?: emptyList(),
                        taskCompletion = data.taskCompletion,
                        error = if (!data.success) data.message else null
                    )
                }
                is Result.Error -> _dashboardState.value = _dashboardState.value.copy(
                    isLoading = false,
                    error = result.message,
                    isSeller = result.code != 403
                )
                else -> {}
            }
        }
    }

    fun loadProducts(status: String? = null, query: String? = null, sort: String? = null) {
        viewModelScope.launch {
            // The status is stored as currentFilter before the request, so updateStock and
            // deleteProduct can reload the same list; query and sort are not stored, so those
            // reloads pass only status.
            _productsState.value = _productsState.value.copy(isLoading = true, error = null, currentFilter = status)
            when (val result = repository.getSellerProducts(status, query, sort)) {
                is Result.Success -> {
                    val data = result.data
                    // A new state replaces the old one, so the loading flag and error drop back to
                    // their defaults and the list shows only this response.
                    _productsState.value = SellerProductsState(
                        products = data.products ?: emptyList(),
                        stats = data.stats,
                        currentFilter = status
                    )
                }
                is Result.Error -> _productsState.value = _productsState.value.copy(isLoading = false, error = result.message)
                else -> {}
            }
        }
    }

    fun loadOrders(status: String? = null) {
        viewModelScope.launch {
            // currentFilter is saved for updateOrderStatus, which reloads with it after a
            // successful change.
            _ordersState.value = _ordersState.value.copy(isLoading = true, error = null, currentFilter = status)
            when (val result = repository.getSellerOrders(status)) {
                is Result.Success -> _ordersState.value = SellerOrdersState(
                    orders = result.data.orders ?: emptyList(),
                    currentFilter = status
                )
                is Result.Error -> _ordersState.value = _ordersState.value.copy(isLoading = false, error = result.message)
                else -> {}
            }
        }
    }

    fun loadEarnings() {
        viewModelScope.launch {
            _earningsState.value = _earningsState.value.copy(isLoading = true, error = null)
            when (val result = repository.getSellerEarnings()) {
                is Result.Success -> {
                    val data = result.data
                    _earningsState.value = SellerEarningsState(
                        earnings = data.earnings,
                        monthly = data.monthly ?: emptyList()
                    )
                }
                is Result.Error -> _earningsState.value = _earningsState.value.copy(isLoading = false, error = result.message)
                else -> {}
            }
        }
    }

    fun registerAsSeller(shopName: String, description: String, email: String, phone: String, location: String, district: String) {
        viewModelScope.launch {
            // Each step replaces the whole registration state, so a new attempt clears any earlier
            // error or success.
            _registerState.value = SellerRegisterState(isLoading = true)
            when (val result = repository.registerAsSeller(SellerRegisterRequest(shopName, description, email, phone, location, district))) {
                is Result.Success -> _registerState.value = SellerRegisterState(success = result.data.success)
                is Result.Error -> _registerState.value = SellerRegisterState(error = result.message)
                else -> {}
            }
        }
    }

    fun updateStock(productId: Int, stock: Int) {
        viewModelScope.launch {
            // Only a Success triggers a reload, which keeps the current status filter; any other
            // result leaves the products state unchanged and shows no error.
            when (val result = repository.updateSellerStock(productId, stock)) {
                is Result.Success -> { loadProducts(_productsState.value.currentFilter) }
                else -> {}
            }
        }
    }

    fun updateOrderStatus(orderId: Int, status: String) {
        viewModelScope.launch {
            when (val result = repository.updateSellerOrderStatus(orderId, status)) {
                is Result.Success -> { loadOrders(_ordersState.value.currentFilter) }
                is Result.Error -> _ordersState.value = _ordersState.value.copy(error = result.message)
                else -> {}
            }
        }
    }

    fun loadProductForm(productId: Int? = null) {
        viewModelScope.launch {
            // Starting from a fresh state clears any earlier product, error, success flag and
            // createdProductId before the fetch.
            _productFormState.value = ProductFormState(isLoading = true)
            val catResult = repository.getSellerCategories()
            // Categories load first, and a failed call yields an empty list instead of blocking
            // the form; both the edit and new-product paths reuse it.
            val categories = if (catResult is Result.Success) catResult.data.categories ?: emptyList() else emptyList()
            if (productId != null) {
                when (val result = repository.getSellerProduct(productId)) {
                    is Result.Success -> _productFormState.value = ProductFormState(product = result.data.product, categories = categories)
                    is Result.Error -> _productFormState.value = ProductFormState(error = result.message, categories = categories)
                    else -> {}
                }
            } else {
                // A null productId means a new product: the form gets only categories and no
                // product.
                _productFormState.value = ProductFormState(categories = categories)
            }
        }
    }

    fun createProduct(request: CreateProductRequest) {
        viewModelScope.launch {
            // Copying keeps the loaded categories and product while saving; only isSaving and
            // error change here.
            _productFormState.value = _productFormState.value.copy(isSaving = true, error = null)
            when (val result = repository.createSellerProduct(request)) {
                // Saved only when no product id came back; with an id, markCreateSuccess sets it later
                is Result.Success -> _productFormState.value = _productFormState.value.copy(isSaving = false, success = result.data.productId == null, createdProductId = result.data.productId)
                is Result.Error -> _productFormState.value = _productFormState.value.copy(isSaving = false, error = result.message)
                else -> {}
            }
        }
    }

    fun updateProduct(productId: Int, request: CreateProductRequest) {
        viewModelScope.launch {
            _productFormState.value = _productFormState.value.copy(isSaving = true, error = null)
            when (val result = repository.updateSellerProduct(productId, request)) {
                is Result.Success -> _productFormState.value = _productFormState.value.copy(success = true, isSaving = false)
                is Result.Error -> _productFormState.value = _productFormState.value.copy(isSaving = false, error = result.message)
                else -> {}
            }
        }
    }

    fun deleteProduct(productId: Int) {
        viewModelScope.launch {
            // Delete progress lives in its own state, so deleting from the list does not disturb
            // the products loading flag.
            _deleteState.value = DeleteProductState(isDeleting = true)
            when (val result = repository.deleteSellerProduct(productId)) {
                is Result.Success -> { _deleteState.value = DeleteProductState(success = true); loadProducts(_productsState.value.currentFilter) }
                is Result.Error -> _deleteState.value = DeleteProductState(error = result.message)
                else -> {}
            }
        }
    }

    fun uploadProductImages(productId: Int, images: List<MultipartBody.Part>) {
        viewModelScope.launch {
            // Upload progress is tracked apart from the form so the form's own loading and saving
            // flags stay untouched.
            _imageUploadState.value = ImageUploadState(isUploading = true)
            when (val result = repository.uploadProductImages(productId, images)) {
                is Result.Success -> { _imageUploadState.value = ImageUploadState(success = true); loadProductForm(productId) }
                is Result.Error -> _imageUploadState.value = ImageUploadState(error = result.message)
                else -> {}
            }
        }
    }

    fun deleteProductImage(productId: Int, imageId: Int) {
        viewModelScope.launch {
            when (val result = repository.deleteProductImage(productId, imageId)) {
                is Result.Success -> { loadProductForm(productId) }
                is Result.Error -> _productFormState.value = _productFormState.value.copy(error = result.message)
                else -> {}
            }
        }
    }

    fun setPrimaryImage(productId: Int, imageId: Int) {
        viewModelScope.launch {
            when (val result = repository.setPrimaryImage(productId, imageId)) {
                is Result.Success -> { loadProductForm(productId) }
                is Result.Error -> _productFormState.value = _productFormState.value.copy(error = result.message)
                else -> {}
            }
        }
    }

    fun loadReviews(rating: Int? = null) {
        viewModelScope.launch {
            // currentRating is stored so replyToReview can reload with the same rating filter.
            _reviewsState.value = _reviewsState.value.copy(isLoading = true, error = null, currentRating = rating)
            when (val result = repository.getSellerReviews(rating)) {
                is Result.Success -> _reviewsState.value = SellerReviewsState(
                    reviews = result.data.reviews ?: emptyList(),
                    stats = result.data.stats,
                    currentRating = rating
                )
                is Result.Error -> _reviewsState.value = _reviewsState.value.copy(isLoading = false, error = result.message)
                else -> {}
            }
        }
    }

    fun replyToReview(reviewId: Int, reply: String) {
        viewModelScope.launch {
            // replyingTo records which review is being answered while isReplying is true; both
            // clear whether the call succeeds or fails.
            _reviewsState.value = _reviewsState.value.copy(isReplying = true, replyingTo = reviewId)
            when (val result = repository.replyToReview(reviewId, reply)) {
                is Result.Success -> {
                    // Clearing the reply flags before the reload keeps the reply spinner from
                    // staying on while the list loads.
                    _reviewsState.value = _reviewsState.value.copy(isReplying = false, replyingTo = null)
                    loadReviews(_reviewsState.value.currentRating)
                }
                is Result.Error -> _reviewsState.value = _reviewsState.value.copy(isReplying = false, replyingTo = null, error = result.message)
                else -> {}
            }
        }
    }

    fun loadSettings() {
        viewModelScope.launch {
            // Replacing the state clears success and error from an earlier save as well as any old
            // settings.
            _settingsState.value = SellerSettingsState(isLoading = true)
            when (val result = repository.getSellerSettings()) {
                is Result.Success -> _settingsState.value = SellerSettingsState(settings = result.data.settings)
                is Result.Error -> _settingsState.value = SellerSettingsState(error = result.message)
                else -> {}
            }
        }
    }

    fun updateSettings(request: UpdateSellerSettingsRequest) {
        viewModelScope.launch {
            // Copying keeps the loaded settings on screen while saving.
            _settingsState.value = _settingsState.value.copy(isSaving = true, error = null)
            when (val result = repository.updateSellerSettings(request)) {
                is Result.Success -> _settingsState.value = _settingsState.value.copy(isSaving = false, success = true)
                is Result.Error -> _settingsState.value = _settingsState.value.copy(isSaving = false, error = result.message)
                else -> {}
            }
        }
    }

    fun loadAnalytics() {
        viewModelScope.launch {
            // Each load starts from a fresh state, so an old error or old analytics are not shown
            // during the request.
            _analyticsState.value = SellerAnalyticsState(isLoading = true)
            when (val result = repository.getSellerAnalytics()) {
                is Result.Success -> _analyticsState.value = SellerAnalyticsState(analytics = result.data.analytics)
                is Result.Error -> _analyticsState.value = SellerAnalyticsState(error = result.message)
                else -> {}
            }
        }
    }

    /**
     * Clears errors in six areas only; errors in reviews, settings, analytics, delete and image
     * upload are cleared by their own reload or reset calls.
     */
    fun clearError() {
        _dashboardState.value = _dashboardState.value.copy(error = null)
        _productsState.value = _productsState.value.copy(error = null)
        _ordersState.value = _ordersState.value.copy(error = null)
        _earningsState.value = _earningsState.value.copy(error = null)
        _registerState.value = _registerState.value.copy(error = null)
        _productFormState.value = _productFormState.value.copy(error = null)
    }

    fun resetDeleteState() {
        // Call after the screen has reacted to a delete result, so the same success or error is
        // not handled twice.
        _deleteState.value = DeleteProductState()
    }

    fun resetImageUploadState() {
        // Returns upload state to idle so a later upload starts with no stale success or error.
        _imageUploadState.value = ImageUploadState()
    }

    fun resetProductForm() {
        // Clears the form and also the captured photos and suggestions, so the next new product
        // does not prefill from an earlier capture.
        _productFormState.value = ProductFormState()
        useCapturedPhotos(emptyList(), null)
    }

    fun resetSettingsState() {
        // Drops settings, success and error together, so the next visit must call loadSettings
        // again.
        _settingsState.value = SellerSettingsState()
    }

    fun markCreateSuccess() {
        // Sets success and clears createdProductId together, so a screen watching that id does not
        // start the follow-up step a second time.
        _productFormState.value = _productFormState.value.copy(success = true, createdProductId = null)
    }
}
