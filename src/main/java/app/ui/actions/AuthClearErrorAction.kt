package app.ui.actions

import com.renroro.app.ui.viewmodel.AuthViewModel

// Clears the current auth error.
class AuthClearErrorAction(val viewModel: AuthViewModel, val kind: Int) : Function0<Unit> { override fun invoke() { viewModel.clearError() } }
