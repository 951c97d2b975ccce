/*
 * Holds the account area's state (profile, checkout, wishlist, notifications and addresses), each
 * in a private MutableStateFlow exposed read-only, and runs every repository call in
 * viewModelScope. Most operations set isLoading, call the repository, then copy the Result into
 * state, ignoring Result.Loading. A successful write reloads from the server instead of editing
 * state locally: the profile after an update, the wishlist after a toggle, notifications after
 * marking read, and addresses after adding. Checkout runs in stages: initCheckout loads addresses
 * and payment methods, the setters record choices, and placeOrder sends them.
 */
package com.renroro.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferencesStore
import com.renroro.app.data.model.AddAddressRequest
import com.renroro.app.data.model.User
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the repository and the preferences store; user stays null until the store's
 * userFlow emits, and it keeps collecting for five seconds after the last subscriber leaves.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val repository: RenroroRepository,
    private val tokenManager: UserPreferencesStore
) : ViewModel() {

    // The stored user; getProfile() refreshes it in the token store
    val user: StateFlow<User?> = tokenManager.userFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Profile state, written by loadProfile and updateProfile and emptied of notices by
     * clearMessages.
     */
    private val _accountState = MutableStateFlow(AccountUiState())
    val accountState: StateFlow<AccountUiState> = _accountState.asStateFlow()

    /**
     * Checkout state, replaced whole by initCheckout, then edited field by field by the setters
     * and placeOrder.
     */
    private val _checkoutState = MutableStateFlow(CheckoutUiState())
    val checkoutState: StateFlow<CheckoutUiState> = _checkoutState.asStateFlow()

    private val _wishlistState = MutableStateFlow(WishlistUiState())
    val wishlistState: StateFlow<WishlistUiState> = _wishlistState.asStateFlow()

    private val _notificationState = MutableStateFlow(NotificationUiState())
    val notificationState: StateFlow<NotificationUiState> = _notificationState.asStateFlow()

    private val _addressState = MutableStateFlow(AddressUiState())
    val addressState: StateFlow<AddressUiState> = _addressState.asStateFlow()

    // ── Profile ──────────────────────────────────
    fun loadProfile() {
        // The old error is cleared before the call, so a past failure doesn't show during the
        // reload.
        viewModelScope.launch {
            _accountState.update { it.copy(isLoading = true, error = null) }
            // A reply without a user keeps the one already held; message is untouched, so
            // updateProfile's notice outlives the reload it triggers.
            when (val result = repository.getProfile()) {
                is Result.Success -> _accountState.update { it.copy(isLoading = false, user = result.data.user ?: it.user) }
                is Result.Error -> _accountState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun updateProfile(firstName: String, lastName: String, phone: String) {
        viewModelScope.launch {
            _accountState.update { it.copy(isLoading = true, error = null, message = null) }
            when (val result = repository.updateProfile(firstName, lastName, phone)) {
                is Result.Success -> {
                    // A fixed notice stands in when the server sends none; loadProfile then
                    // refetches the profile in its own coroutine, briefly setting isLoading again.
                    _accountState.update { it.copy(isLoading = false, message = result.data.message ?: "Profile updated.") }
                    loadProfile()
                }
                is Result.Error -> _accountState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Clears the profile and address notices together; checkout, wishlist and notification errors
     * are kept.
     */
    fun clearMessages() {
        _accountState.update { it.copy(message = null, error = null) }
        _addressState.update { it.copy(message = null, error = null) }
    }

    // ── Checkout ─────────────────────────────────
    fun initCheckout() {
        viewModelScope.launch {
            // Replacing the whole state drops earlier choices and any past order result before the
            // data loads.
            _checkoutState.value = CheckoutUiState(isLoading = true)
            // Both requests run concurrently; the state is written once, after both are awaited.
            val addresses = async { repository.getAddresses() }
            val methods = async { repository.getPaymentMethods() }
            val addressResult = addresses.await()
            val methodResult = methods.await()
            // A failed address call gives an empty list rather than an early return, so payment
            // methods still fill in.
            val list = (addressResult as? Result.Success)?.data?.addresses ?: emptyList()
            _checkoutState.update {
                // The preselected address is the first with isDefault == 1, or null, which leaves
                // placeOrder refusing until one is picked. The address error wins: if both calls
                // fail, only the address message shows.
                it.copy(
                    isLoading = false,
                    addresses = list,
                    selectedAddressId = list.firstOrNull { a -> a.isDefault == 1 }?.id,
                    paymentMethods = (methodResult as? Result.Success)?.data?.paymentMethods ?: emptyList(),
                    error = (addressResult as? Result.Error)?.message ?: (methodResult as? Result.Error)?.message
                )
            }
        }
    }

    /**
     * The setters only record choices; nothing is checked until placeOrder.
     */
    fun selectAddress(addressId: Int) {
        _checkoutState.update { it.copy(selectedAddressId = addressId) }
    }

    fun setShippingMethod(method: String) {
        _checkoutState.update { it.copy(shippingMethod = method) }
    }

    fun setPaymentMethod(method: String) {
        _checkoutState.update { it.copy(paymentMethod = method) }
    }

    fun setBuyerNotes(notes: String) {
        _checkoutState.update { it.copy(buyerNotes = notes) }
    }

    fun placeOrder() {
        // The state is read once before launching, so the request uses the choices as they stand
        // at the call.
        val state = _checkoutState.value
        val addressId = state.selectedAddressId
        // With no address selected, no request is sent and the error is set at once.
        if (addressId == null) {
            _checkoutState.update { it.copy(error = "Please select a shipping address.") }
            return
        }
        viewModelScope.launch {
            _checkoutState.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.checkout(addressId, state.shippingMethod, state.paymentMethod, state.buyerNotes)) {
                is Result.Success -> {
                    val data = result.data
                    // A Result.Success can still carry success == false from the server; that case
                    // is shown as a failure, with the server's message or a fixed one.
                    if (data.success) {
                        _checkoutState.update {
                            it.copy(
                                isLoading = false,
                                success = true,
                                orderNumber = data.orderNumber,
                                orderTotal = data.total,
                                paymentInfo = data.paymentInfo,
                                redirectUrl = data.redirectUrl
                            )
                        }
                    } else {
                        _checkoutState.update { it.copy(isLoading = false, error = data.message ?: "Checkout failed.") }
                    }
                }
                is Result.Error -> _checkoutState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    // ── Wishlist ─────────────────────────────────
    fun loadWishlist() {
        viewModelScope.launch {
            _wishlistState.update { it.copy(isLoading = true, error = null) }
            // A successful load rebuilds the state, which also clears isLoading and error.
            when (val result = repository.getWishlist()) {
                is Result.Success -> _wishlistState.value = WishlistUiState(items = result.data.items)
                is Result.Error -> _wishlistState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun toggleWishlist(productId: Int) {
        // No loading flag is set; success reloads the whole list, while failure sets only the
        // error and keeps the items.
        viewModelScope.launch {
            when (val result = repository.toggleWishlist(productId)) {
                is Result.Success -> loadWishlist()
                is Result.Error -> _wishlistState.update { it.copy(error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    // ── Notifications ────────────────────────────
    fun loadNotifications() {
        viewModelScope.launch {
            _notificationState.update { it.copy(isLoading = true, error = null) }
            // Success rebuilds the state with the list and unread count, clearing isLoading and
            // error.
            when (val result = repository.getNotifications(1)) {
                is Result.Success -> _notificationState.value = NotificationUiState(
                    notifications = result.data.notifications,
                    unreadCount = result.data.unreadCount
                )
                is Result.Error -> _notificationState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Marks one notification by sending its id with all set to false; markAllRead sends no id with
     * all set to true.
     */
    fun markSingleRead(id: Int) = markRead(id, false)

    fun markAllRead() = markRead(null, true)

    /**
     * Sets no loading flag; success reloads the notifications so the unread count comes from the
     * server, and failure only sets the error.
     */
    private fun markRead(id: Int?, all: Boolean) {
        viewModelScope.launch {
            when (val result = repository.markNotificationRead(id, all)) {
                is Result.Success -> loadNotifications()
                is Result.Error -> _notificationState.update { it.copy(error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    // ── Addresses ────────────────────────────────
    fun loadAddresses() {
        viewModelScope.launch {
            _addressState.update { it.copy(isLoading = true, error = null) }
            // Copying in only the list keeps any message, which is how addAddress's notice
            // survives the reload after it.
            when (val result = repository.getAddresses()) {
                is Result.Success -> _addressState.update { it.copy(isLoading = false, addresses = result.data.addresses) }
                is Result.Error -> _addressState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }

    fun addAddress(request: AddAddressRequest) {
        viewModelScope.launch {
            _addressState.update { it.copy(isLoading = true, error = null, message = null) }
            when (val result = repository.addAddress(request)) {
                is Result.Success -> {
                    // A fixed notice stands in when the reply has none, then the list is reloaded
                    // to show the new address.
                    _addressState.update { it.copy(isLoading = false, message = result.data.message ?: "Address added.") }
                    loadAddresses()
                }
                is Result.Error -> _addressState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> {}
            }
        }
    }
}
