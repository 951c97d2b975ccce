/*
 * Holds one shipping step: its index, label, icon, and completed and active flags.
 */
package com.renroro.app.data.model

data class ShippingStep(
    val index: Int,
    val label: String,
    val icon: String,
    val completed: Boolean,
    val active: Boolean,
)
