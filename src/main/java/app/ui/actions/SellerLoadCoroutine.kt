/*
 * A suspend function object over a CoroutineScope whose body makes a single loadProducts call with
 * no filter argument.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the seller's products.
class SellerLoadCoroutine(val viewModel: SellerViewModel, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.loadProducts() }
}
