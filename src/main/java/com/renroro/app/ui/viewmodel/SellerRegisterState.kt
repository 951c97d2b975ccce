/*
 * Registration status: loading and success flags default to false; error defaults to null.
 */
package com.renroro.app.ui.viewmodel

data class SellerRegisterState(
    val isLoading: Boolean = false,
    val success: Boolean = false,
    val error: String? = null,
)
