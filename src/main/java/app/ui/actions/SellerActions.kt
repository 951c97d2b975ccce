package app.ui.actions

import com.renroro.app.data.model.UpdateSellerSettingsRequest
import com.renroro.app.ui.viewmodel.SellerViewModel

// Seller callbacks chosen by `kind`: product filter, product delete, order filter, review filter, settings save.
class SellerActions(val viewModel: SellerViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // A null filter is passed through to loadProducts.
            0 -> viewModel.loadProducts(value as String?)
            // Any Number is accepted and truncated to Int, so 3.9 becomes 3. A null value throws.
            1 -> viewModel.deleteProduct((value as Number).toInt())
            2 -> viewModel.loadOrders(value as String?)
            // A null filter passes through. A non-Int value throws.
            3 -> viewModel.loadReviews(value as Int?)
            else -> viewModel.updateSettings(value as UpdateSellerSettingsRequest)
        }
    }
}
