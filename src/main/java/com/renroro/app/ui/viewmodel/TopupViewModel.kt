/*
 * Holds the top-up screen state in one StateFlow and loads the service catalogue and the order
 * history when created. Services are normalized as they arrive (trimmed category, a derived price
 * when none is given, absolute image URL), grouped by category, and the first category is
 * preselected. Ordering needs a selected service first. A successful order clears that selection,
 * stores the returned message, order id and balance, and reloads the order history.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.data.model.TopupService
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TopupViewModel @Inject constructor(
    private val repository: RenroroRepository,
) : ViewModel() {

    /**
     * All changes go through update, so coroutines that finish together each apply their copy
     * without losing the other's fields.
     */
    private val _uiState = MutableStateFlow(TopupUiState())
    val uiState: StateFlow<TopupUiState> = _uiState.asStateFlow()

    init {
        loadServices()
        loadOrders()
    }

    /**
     * Null or blank gives null, and http or https URLs pass through unchanged. Otherwise the base
     * comes from a system property with any trailing "/api/mobile/" and slash stripped, so
     * "img/a.png" becomes base + "/img/a.png".
     */
    private fun normalizeImageUrl(url: String?): String? = when {
        url.isNullOrBlank() -> null
        url.startsWith("http://") || url.startsWith("https://") -> url
        else -> {
            // Relative paths are resolved against the site root
            val baseUrl = System.getProperty("renroro.topup.url", "https://topup.example/api/mobile/")
                .removeSuffix("/api/mobile/")
                .removeSuffix("/api/mobile")
                .removeSuffix("/")
            if (url.startsWith("/")) baseUrl + url else "$baseUrl/${url.trimStart('/')}"
        }
    }

    /**
     * The result is rounded to the nearest 0.05. For example, 1000 gives 3.333 × 1.12 = 3.733,
     * then × 20 = 74.67, which rounds to 75, and ÷ 20 = 3.75.
     */
    private fun normalizePriceBnd(priceIdr: Int): Double =
        kotlin.math.round((priceIdr / 300.0) * 1.12 * 20.0) / 20.0

    /**
     * A positive priceBnd is kept, and zero or negative is replaced by the derived one.
     * Normalizing an already normalized service gives the same values back.
     */
    private fun normalizeService(service: TopupService): TopupService =
        service.copy(
            category = service.category.trim(),
            priceBnd = service.priceBnd.takeIf { it > 0 } ?: normalizePriceBnd(service.priceIdr),
            imageUrl = normalizeImageUrl(service.imageUrl),
        )

    /** Loads the services and the recent orders again (the screen calls it when it opens). */
    fun fetchAll() {
        loadServices()
        loadOrders()
    }

    /** Dismisses the placed-order message. */
    fun clearSuccess() {
        _uiState.update { it.copy(successMessage = null, orderId = null, newBalance = null) }
    }

    /**
     * Unlike clearSuccess, this also clears error.
     */
    fun clearMessages() {
        _uiState.update {
            it.copy(error = null, successMessage = null, orderId = null, newBalance = null)
        }
    }

    /**
     * On failure recentOrders keeps its previous list.
     */
    fun loadOrders() {
        viewModelScope.launch {
            when (val result = repository.getTopupOrders()) {
                is Result.Success -> {
                    _uiState.update { it.copy(recentOrders = result.data.orders) }
                }
                else -> Unit // Errors are ignored
            }
        }
    }

    fun loadServices() {
        viewModelScope.launch {
            // The old error is cleared at the start so a retry does not keep showing a stale
            // message.
            _uiState.update { it.copy(isLoadingServices = true, error = null) }
            when (val result = repository.getTopupServices()) {
                is Result.Success -> {
                    val response = result.data
                    val normalizedServices = response.services.map(::normalizeService)
                    // Server-supplied groups take precedence. Otherwise the groups are built from
                    // the already normalized list, keeping first-seen category order.
                    val groupedSource = if (response.grouped.isNotEmpty()) {
                        response.grouped
                    } else {
                        normalizedServices.groupBy { it.category }
                    }

                    // Keys that differ only by surrounding whitespace collapse into one after
                    // trimming, and the later entry wins.
                    val normalizedGrouped = groupedSource
                        .mapKeys { (category) -> category.trim() }
                        .mapValues { (_, services) -> services.map(::normalizeService) }

                    // Each successful reload resets the selection to the first key in iteration
                    // order, replacing any category the user chose. With no groups it becomes
                    // null.
                    val firstCategory = normalizedGrouped.keys.firstOrNull()
                    _uiState.update {
                        it.copy(
                            isLoadingServices = false,
                            services = normalizedServices,
                            groupedServices = normalizedGrouped,
                            // Default to first category when available
                            selectedCategory = firstCategory,
                            walletBalance = response.walletBalance,
                        )
                    }
                }
                is Result.Error -> {
                    _uiState.update { it.copy(isLoadingServices = false, error = result.message) }
                }
                is Result.Loading -> _uiState.update { it.copy(isLoadingServices = true) }
            }
        }
    }

    /** Selects a category and clears the selected service. */
    fun selectCategory(category: String) {
        _uiState.update { it.copy(selectedCategory = category, selectedService = null) }
    }

    /** Selects a service to order. */
    fun selectService(service: TopupService) {
        _uiState.update { it.copy(selectedService = service) }
    }

    fun placeOrder(targetId: String, targetZone: String?, contactNo: String) {
        // Without a selected service this returns at once, setting no loading flag and no error.
        val service = _uiState.value.selectedService ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isPlacingOrder = true, error = null, successMessage = null) }
            // The service was captured before launch, so changing the selection while the request
            // runs does not change what is ordered.
            when (val result = repository.placeTopupOrder(service.serviceId, targetId, targetZone, contactNo)) {
                is Result.Success -> {
                    _uiState.update {
                        it.copy(
                            isPlacingOrder = false,
                            successMessage = result.data.message ?: "Top-up placed successfully!",
                            orderId = result.data.orderId,
                            newBalance = result.data.newBalance,
                            selectedService = null,
                        )
                    }
                    // Refresh order history after placing
                    loadOrders()
                }
                is Result.Error -> {
                    _uiState.update { it.copy(isPlacingOrder = false, error = result.message) }
                }
                is Result.Loading -> _uiState.update { it.copy(isPlacingOrder = true) }
            }
        }
    }
}
