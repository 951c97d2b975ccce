/*
 * Calls onSelect with product.id whenever it is invoked; both branches of the index switch make
 * that same call.
 */
package app.ui.seller

import com.renroro.app.data.model.SellerProduct

class ProductIdAction(
    private val onSelect: (Int) -> Unit,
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
