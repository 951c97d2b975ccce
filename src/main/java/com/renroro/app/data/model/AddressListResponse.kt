/*
 * A success flag with a list of addresses, empty by default.
 */
package com.renroro.app.data.model

data class AddressListResponse(
    val success: Boolean,
    val addresses: List<Address> = emptyList()
)
