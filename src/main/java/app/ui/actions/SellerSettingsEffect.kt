package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the seller's shop settings when the settings screen opens.
class SellerSettingsEffect(val viewModel: SellerViewModel, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.loadSettings() }
}
