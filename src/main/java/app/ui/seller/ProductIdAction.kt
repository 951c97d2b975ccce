package app.ui.seller

import app.data.model.SellerProduct

class ProductIdAction(
    private val onSelect: (String) -> Unit,
    private val product: SellerProduct,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> onSelect.invoke(product.id)
            else -> onSelect.invoke(product.id)
        }
    }
}
