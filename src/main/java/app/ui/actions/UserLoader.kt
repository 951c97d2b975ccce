package app.ui.actions

import androidx.compose.runtime.State
import com.renroro.app.ui.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope

// The account route's effect: refreshes the stored profile whenever the user is signed in
class UserLoader(val viewModel: AccountViewModel, val loggedIn: State<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loggedIn.value) viewModel.loadProfile()
    }
}
