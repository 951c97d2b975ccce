/*
 * Holds one seller task; completed defaults to false when omitted.
 */
package com.renroro.app.data.model

data class SellerTask(
    val key: String,
    val title: String,
    val description: String,
    val icon: String,
    val completed: Boolean = false,
)
