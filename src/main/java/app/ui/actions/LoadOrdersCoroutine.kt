/*
 * Suspending function of a CoroutineScope, usable as a launch block, whose only step is the seller
 * view model's loadOrders.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlinx.coroutines.CoroutineScope

class LoadOrdersCoroutine(val viewModel: SellerViewModel, continuation: Any? = null) : suspend (CoroutineScope) -> Unit { override suspend operator fun invoke(scope: CoroutineScope) { viewModel.loadOrders() } }
