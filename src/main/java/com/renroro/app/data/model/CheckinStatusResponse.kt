/*
 * A reply that carries nothing but a success flag.
 */
package com.renroro.app.data.model

data class CheckinStatusResponse(
    val success: Boolean
)
