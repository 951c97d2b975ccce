package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel

object SellerReviewsEffect {

    fun SellerReviewsEffect(sellerViewModel: SellerViewModel) {
        sellerViewModel.loadReviews()
    }
}
