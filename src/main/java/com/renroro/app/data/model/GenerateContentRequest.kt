/*
 * Holds the product inputs for a content-generation request, and Gson writes each annotated
 * property under its snake_case JSON key.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a caller sets only the inputs it has; condition starts as "new"
 * and photosCount as zero.
 */
data class GenerateContentRequest(
    val title: String? = null,
    @SerializedName("barcode_data") val barcodeData: String? = null,
    @SerializedName("ocr_text") val ocrText: String? = null,
    @SerializedName("detected_labels") val detectedLabels: String? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    val condition: String = "new",
    @SerializedName("photos_count") val photosCount: Int = 0
)
