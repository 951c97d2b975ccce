/*
 * Tracks one product deletion: in progress, finished, or failed with a message.
 */
package com.renroro.app.ui.viewmodel

data class DeleteProductState(
    val isDeleting: Boolean = false,
    val success: Boolean = false,
    val error: String? = null
)
