package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the seller's analytics when the analytics screen opens.
class SellerAnalyticsEffect(val viewModel: SellerViewModel, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.loadAnalytics() }
}
