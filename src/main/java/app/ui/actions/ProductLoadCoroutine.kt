package app.ui.actions

import com.renroro.app.ui.viewmodel.ProductViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the product list for the given category and sort order.
class ProductLoadCoroutine(val viewModel: ProductViewModel, val category: String?, val sortOrder: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.loadProducts(category, sortOrder) }
}
