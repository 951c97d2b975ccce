/*
 * Keeps the cart screen's state in a StateFlow that observers read through uiState, filled from
 * the repository by loadCart. Removing an item or changing a quantity calls the repository first
 * and then reloads the whole cart, so the totals come from fetched data. Messages and errors stay
 * in the state until clearMessage resets both.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
class CartViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(CartUiState())
    val uiState: StateFlow<CartUiState> = _uiState.asStateFlow()

    fun loadCart() {
        viewModelScope.launch {
            // Copying the old state keeps the current items on screen while the fetch runs.
            _uiState.update { it.copy(isLoading = true) }
            when (val result = repository.getCart()) {
                is Result.Success -> {
                    val data = result.data
                    // A fresh state replaces the old one, so fields not set here, such as message
                    // and error, take CartUiState's defaults.
                    _uiState.value = CartUiState(
                        isLoading = false,
                        items = data.items,
                        subtotal = data.subtotal,
                        serviceFee = data.serviceFee,
                        total = data.total,
                        itemCount = data.itemCount
                    )
                }
                is Result.Error -> _uiState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun removeItem(cartId: Int) {
        viewModelScope.launch {
            when (val result = repository.removeFromCart(cartId)) {
                is Result.Success -> {
                    _uiState.update { it.copy(message = "Item removed.") }
                    // The reload starts in its own coroutine, and only after a successful removal.
                    loadCart()
                }
                is Result.Error -> _uiState.update { it.copy(error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun updateQuantity(cartId: Int, quantity: Int) {
        viewModelScope.launch {
            repository.updateCart(cartId, quantity)
            // The cart is reloaded whatever updateCart returns.
            loadCart()
        }
    }

    fun clearMessage() {
        _uiState.update { it.copy(message = null, error = null) }
    }
}
