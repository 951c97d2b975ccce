/*
 * Holds the state for an order list screen and an order detail screen, each exposed as a read-only
 * StateFlow over a private MutableStateFlow that only this class writes. Each action launches in
 * viewModelScope, sets a busy flag, calls the repository, and maps Success to data and Error to a
 * message, ignoring Loading. Cancelling and uploading payment proof both reload the detail with
 * afterAction set, so their success message survives the state rebuild.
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
class OrderViewModel @Inject constructor(
    private val repository: RenroroRepository
) : ViewModel() {

    private val _listState = MutableStateFlow(OrderListUiState())
    val listState: StateFlow<OrderListUiState> = _listState.asStateFlow()

    private val _detailState = MutableStateFlow(OrderDetailUiState())
    val detailState: StateFlow<OrderDetailUiState> = _detailState.asStateFlow()

    /**
     * A null or blank status means no filter: selectedFilter stores "" and the repository gets
     * null. Refresh passes only the filter, so it always returns to page 1.
     */
    fun loadOrders(status: String? = null, page: Int = 1) {
        viewModelScope.launch {
            _listState.update { it.copy(isLoading = true, selectedFilter = status.orEmpty()) }
            // On Error only isLoading and error change, so the previously loaded orders and
            // pagination stay visible under the message.
            when (val result = repository.getOrders(status?.ifBlank { null }, page)) {
                is Result.Success -> {
                    _listState.update {
                        it.copy(
                            isLoading = false,
                            orders = result.data.orders,
                            pagination = result.data.pagination,
                            error = null
                        )
                    }
                }
                is Result.Error -> _listState.update { it.copy(isLoading = false, error = result.message) }
                is Result.Loading -> Unit
            }
        }
    }

    // Reloads the list under the status filter it shows
    fun refresh() = loadOrders(_listState.value.selectedFilter)

    // After a cancel or an upload ([afterAction]) the order stays on screen, and the action's message is kept, while it is reloaded
    fun loadOrderDetail(orderNumber: String, afterAction: Boolean = false) {
        viewModelScope.launch {
            // A normal load resets the whole state, dropping the old order and any messages before
            // the spinner shows. After an action the current state stays as it is, with no loading
            // flag.
            if (!afterAction) _detailState.value = OrderDetailUiState(isLoading = true)
            // An Error replaces the whole state with just the message, even after an action, so
            // the order and its success message disappear.
            when (val result = repository.getOrderDetail(orderNumber)) {
                is Result.Success -> {
                    // Only cancelSuccess and uploadSuccess are carried over from the current
                    // state; every other field takes OrderDetailUiState's default.
                    _detailState.value = OrderDetailUiState(
                        order = result.data.order,
                        items = result.data.items,
                        history = result.data.history,
                        shipmentEvents = result.data.shipmentEvents,
                        shippingStep = result.data.shippingStep,
                        shippingSteps = result.data.shippingSteps,
                        cancelSuccess = _detailState.value.cancelSuccess,
                        uploadSuccess = _detailState.value.uploadSuccess
                    )
                }
                is Result.Error -> _detailState.value = OrderDetailUiState(error = result.message)
                is Result.Loading -> Unit
            }
        }
    }

    fun uploadPaymentProof(
        orderNumber: String,
        imageBytes: ByteArray,
        paymentReference: String? = null,
        paymentProofNote: String? = null
    ) {
        viewModelScope.launch {
            // Clears earlier upload feedback so an old success or error is not shown during the
            // new attempt.
            _detailState.update { it.copy(isUploadingProof = true, uploadError = null, uploadSuccess = null) }
            when (val result = repository.uploadOrderPaymentProof(orderNumber, imageBytes, paymentReference, paymentProofNote)) {
                is Result.Success -> {
                    // If the server sends no message, a fixed success text is used so the screen
                    // still gets feedback.
                    _detailState.update {
                        it.copy(
                            isUploadingProof = false,
                            uploadSuccess = result.data.message ?: "Payment proof uploaded successfully."
                        )
                    }
                    // The reload starts a separate coroutine; isUploadingProof is already false,
                    // and uploadSuccess is copied into the rebuilt state.
                    loadOrderDetail(orderNumber, afterAction = true)
                }
                is Result.Error -> _detailState.update { it.copy(isUploadingProof = false, uploadError = result.message) }
                is Result.Loading -> Unit
            }
        }
    }

    fun cancelOrder(orderNumber: String, reason: String = "Cancelled by customer") {
        viewModelScope.launch {
            // Resets the cancel feedback before the request so only this attempt's outcome is
            // shown.
            _detailState.update { it.copy(isCancelling = true, cancelSuccess = null, cancelError = null) }
            when (val result = repository.cancelOrder(orderNumber, reason)) {
                is Result.Success -> {
                    _detailState.update {
                        it.copy(
                            isCancelling = false,
                            cancelSuccess = result.data.message ?: "Order cancelled."
                        )
                    }
                    // Reloads with afterAction so cancelSuccess is kept while the order's new
                    // status is fetched.
                    loadOrderDetail(orderNumber, afterAction = true)
                }
                is Result.Error -> _detailState.update { it.copy(isCancelling = false, cancelError = result.message) }
                is Result.Loading -> Unit
            }
        }
    }

    // Clears both the cancel and the payment upload feedback messages.
    fun clearCancelMessages() {
        // One update clears all four messages together and leaves the loaded order untouched.
        _detailState.update {
            it.copy(cancelSuccess = null, cancelError = null, uploadSuccess = null, uploadError = null)
        }
    }
}
