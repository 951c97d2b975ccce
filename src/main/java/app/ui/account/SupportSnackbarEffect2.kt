package app.ui.account

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.renroro.app.ui.screens.account.SupportViewModel
import kotlinx.coroutines.flow.update

/** Shows the pending message once, then clears it from the view model state. */
suspend fun SupportSnackbarEffect2(
    accountState: State<AccountFeedbackState>,
    snackbarHost: SnackbarHostState,
    viewModel: SupportViewModel
) {
    // A null message shows nothing and leaves the state unchanged.
    accountState.value.message?.let { safeMessage ->
        snackbarHost.showSnackbar(safeMessage)
        // showSnackbar suspends until dismissed, so clearing comes after; cancellation skips it
        // and the message shows again.
        viewModel._feedbackState.update { it.copy(message = null) }
    }
}
