/*
 * Request body carrying the text of a reply to a review.
 */
package com.renroro.app.data.model

data class ReplyReviewRequest(
    val reply: String
)
