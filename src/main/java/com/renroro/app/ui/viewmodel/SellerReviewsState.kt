/*
 * Holds one immutable review-state snapshot; defaults mean not loading, no reviews, no stats and
 * no error.
 */
package com.renroro.app.ui.viewmodel

import com.renroro.app.data.model.SellerReview
import com.renroro.app.data.model.SellerReviewStats

/**
 * Null fields mean unset, and updates go through copy(), so each change yields a new state.
 */
data class SellerReviewsState(
    val isLoading: Boolean = false,
    val reviews: List<SellerReview> = emptyList(),
    val stats: SellerReviewStats? = null,
    val currentRating: Int? = null,
    val replyingTo: Int? = null,
    val isReplying: Boolean = false,
    val error: String? = null
)
