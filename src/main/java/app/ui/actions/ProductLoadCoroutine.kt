package app.ui.actions

import com.renroro.app.ui.viewmodel.ProductViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the product list for the given search query and category.
class ProductLoadCoroutine(val viewModel: ProductViewModel, val query: String?, val category: String?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. A null query or category is passed to loadProducts as is.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.loadProducts(query, category) }
}
