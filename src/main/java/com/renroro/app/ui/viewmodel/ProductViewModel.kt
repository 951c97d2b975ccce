/*
 * Holds two screens' state as read-only flows: a paged product list and a single product's detail.
 * loadProducts stores the active query, category, sort and page, then fetches on viewModelScope.
 * loadMore reuses those stored filters to request the next page and append it. The detail methods
 * each rewrite detailState, and addToCart sends whatever quantity setQuantity last stored.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ── Product ViewModel ──────────────────────────────────────────────────────────
@HiltViewModel
class ProductViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _listState = MutableStateFlow(ProductListUiState())
    val listState: StateFlow<ProductListUiState> = _listState.asStateFlow()

    private val _detailState = MutableStateFlow(ProductDetailUiState())
    val detailState: StateFlow<ProductDetailUiState> = _detailState.asStateFlow()

    private var currentQuery: String?    = null
    private var currentCategory: String? = null
    private var currentSort: String?     = null
    private var currentPage      = 1
    /**
     * Bumped on every loadProducts call; only the coroutine holding the latest value may write its
     * result.
     */
    private var loadToken        = 0

    fun loadProducts(
        query: String? = null,
        category: String? = null,
        sort: String? = null,
        page: Int = 1,
        append: Boolean = false
    ) {
        currentQuery    = query
        currentCategory = category
        currentSort     = sort
        currentPage     = page
        val token       = ++loadToken

        viewModelScope.launch {
            if (append) _listState.update { it.copy(isLoadingMore = true) }
            else        _listState.update { it.copy(isLoading = true) }

            val result = repository.getProducts(
                query        = query,
                category = category,
                sort     = sort,
                page     = page
            )
            // Drops responses from superseded requests. Example: page 2 is loading with token 2
            // when a new search makes it 3. The page 2 reply then returns here, so its products
            // are never appended to the new query's list.
            if (token != loadToken) return@launch
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    _listState.update { prev ->
                        prev.copy(
                            isLoading     = false,
                            isLoadingMore = false,
                            products      = if (append) prev.products + data.products else data.products,
                            pagination    = data.pagination,
                            error         = null
                        )
                    }
                }
                is Result.Error   -> {
                    // Rolls the page back so the next loadMore retries it. For example, a failed
                    // page 3 leaves currentPage at 2, and loadMore then asks for 3 again.
                    if (page > 1 && currentPage == page) currentPage = page - 1
                    _listState.update { it.copy(isLoading = false, isLoadingMore = false, error = result.message) }
                }
                else -> Unit
            }
        }
    }

    fun loadMore() {
        val pag = _listState.value.pagination ?: return
        // Needs pagination from an earlier successful load, and skips while an append is already
        // flagged as loading.
        if (currentPage < pag.totalPages && !_listState.value.isLoadingMore) {
            loadProducts(currentQuery, currentCategory, currentSort, currentPage + 1, append = true)
        }
    }

    fun loadProduct(slug: String) {
        viewModelScope.launch {
            // Replacing the whole state clears the previous product's variant, quantity and cart
            // message before the fetch.
            _detailState.value = ProductDetailUiState(isLoading = true)
            when (val result = repository.getProductDetail(slug)) {
                is Result.Success -> {
                    val d = result.data
                    // A fresh state is built, so any field not listed here takes its constructor
                    // default.
                    _detailState.value = ProductDetailUiState(
                        product    = d.product,
                        images     = d.images,
                        variants   = d.variants,
                        reviews    = d.reviews,
                        questions  = d.questions,
                        inWishlist = d.inWishlist
                    )
                }
                is Result.Error -> _detailState.value = ProductDetailUiState(error = result.message)
                else -> Unit
            }
        }
    }

    fun selectVariant(variant: ProductVariant?) {
        _detailState.update { it.copy(selectedVariant = variant) }
    }

    fun setQuantity(qty: Int) {
        _detailState.update { state ->
            // Digital products (or no product) allow up to 99, otherwise the stock limits the quantity
            val maxQty = state.product?.let { if (it.isDigital) 99 else it.stockQuantity } ?: 99
            // The upper bound is kept at least 1 so coerceIn always gets a valid range. With stock
            // 0 the quantity becomes 1; with stock 5 a request for 8 gives 5; a request for 0
            // gives 1.
            state.copy(quantity = qty.coerceIn(1, maxOf(1, maxQty)))
        }
    }

    fun addToCart(productId: Int, variantId: Int? = null) {
        viewModelScope.launch {
            // Reads the quantity when the coroutine starts, not when the method is called.
            val qty = _detailState.value.quantity
            when (val result = repository.addToCart(productId, qty, variantId)) {
                is Result.Success -> _detailState.update { it.copy(addedToCart = true, cartMessage = result.data.message ?: "Added to cart!") }
                is Result.Error   -> _detailState.update { it.copy(cartMessage = result.message) }
                else -> Unit
            }
        }
    }

    fun toggleWishlist(productId: Int) {
        viewModelScope.launch {
            // Takes the added flag from the server's reply; on failure the wishlist flag stays as
            // it was.
            when (val result = repository.toggleWishlist(productId)) {
                is Result.Success -> _detailState.update { it.copy(inWishlist = result.data.added) }
                else -> Unit
            }
        }
    }

    fun clearCartMessage() {
        // Resets both fields so a one-time cart confirmation is not shown again.
        _detailState.update { it.copy(addedToCart = false, cartMessage = null) }
    }
}
