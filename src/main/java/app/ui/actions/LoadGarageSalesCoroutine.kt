/*
 * Suspending function of a CoroutineScope, the shape of a launch block, whose only step is the
 * view model's loadGarageSales.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.GarageSaleViewModel
import kotlinx.coroutines.CoroutineScope

class LoadGarageSalesCoroutine(val viewModel: GarageSaleViewModel, continuation: Any? = null) : suspend (CoroutineScope) -> Unit { override suspend operator fun invoke(scope: CoroutineScope) { viewModel.loadGarageSales() } }
