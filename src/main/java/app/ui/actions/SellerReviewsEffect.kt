package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend effect body, run in a coroutine scope, that asks the seller view model to load reviews.
 */
class SellerReviewsEffect(val sellerViewModel: SellerViewModel, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sellerViewModel.loadReviews()
    }
}
