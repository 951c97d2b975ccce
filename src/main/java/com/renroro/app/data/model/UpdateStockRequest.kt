/*
 * Request body sending a new stock count under the stock_quantity key.
 */
package com.renroro.app.data.model

import com.google.gson.annotations.SerializedName

data class UpdateStockRequest(
    @SerializedName("stock_quantity") val stockQuantity: Int
)
