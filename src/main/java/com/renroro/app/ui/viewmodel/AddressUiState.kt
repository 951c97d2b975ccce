/*
 * Address screen state: a loading flag, the addresses, and an optional message and error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.Address

data class AddressUiState(
    val isLoading: Boolean = false,
    val addresses: List<Address> = emptyList(),
    val message: String? = null,
    val error: String? = null
)
