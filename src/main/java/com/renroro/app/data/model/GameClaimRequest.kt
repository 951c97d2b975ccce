/*
 * Score and token for a claim; game is renroro_match unless the caller passes another value.
 */
package com.renroro.app.data.model

data class GameClaimRequest(
    val score: Int,
    val token: String,
    val game: String = "renroro_match"
)
