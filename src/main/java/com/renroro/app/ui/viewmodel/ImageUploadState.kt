/*
 * Tracks one image upload: whether it is running, whether it succeeded, and any error message.
 */
package com.renroro.app.ui.viewmodel

data class ImageUploadState(
    val isUploading: Boolean = false,
    val success: Boolean = false,
    val error: String? = null
)
