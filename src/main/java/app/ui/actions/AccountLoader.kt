package app.ui.actions

import com.renroro.app.ui.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope

// The profile route's effect: loads the profile when the screen opens.
class AccountLoader(val viewModel: AccountViewModel, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.loadProfile() }
}
