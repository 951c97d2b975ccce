/*
 * Two-argument callback forwarding to one SellerViewModel action chosen by kind, passing the Int
 * through and casting the second value.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel

// kind picks the seller action this callback forwards to
class SellerActionFunction(val viewModel: SellerViewModel, val kind: Int) : (Int, Any) -> Unit {
    /**
     * p2 must be a String for kind 0 and kinds outside 0 to 2, an Int for kinds 1 and 2.
     */
    override operator fun invoke(p1: Int, p2: Any) {
        when (kind) {
            0 -> viewModel.updateOrderStatus(p1, p2 as String)
            1 -> viewModel.deleteProductImage(p1, p2 as Int)
            2 -> viewModel.setPrimaryImage(p1, p2 as Int)
            else -> viewModel.replyToReview(p1, p2 as String)
        }
    }
}
