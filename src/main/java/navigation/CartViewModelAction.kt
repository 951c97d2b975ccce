package navigation

import com.renroro.app.ui.viewmodel.CartViewModel

// The cart screen's remove callback: removes the cart line with the given id
class CartViewModelAction(val viewModel: CartViewModel, val kind: Int) : (Int) -> Unit {
    override fun invoke(cartId: Int) = viewModel.removeItem(cartId)
}
