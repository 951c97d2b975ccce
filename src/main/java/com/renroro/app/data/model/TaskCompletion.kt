/*
 * Seller task progress; the defaults give an empty, all-zero summary.
 */
package com.renroro.app.data.model

data class TaskCompletion(
    val tasks: List<SellerTask> = emptyList(),
    val completed: Int = 0,
    val total: Int = 0,
    val percentage: Int = 0,
)
