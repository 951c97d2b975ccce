package app.ui.actions

import com.renroro.app.ui.viewmodel.AuthViewModel

/**
 * Registration form callback that hands the entered fields to [AuthViewModel.register].
 */
class AuthRegisterLambda(private val viewModel: AuthViewModel) :
    (String, String, String, String, String) -> Unit {
    /**
     * Fields pass through unchanged and in form order; nothing is validated or trimmed here.
     */
    override fun invoke(first: String, last: String, username: String, email: String, password: String) {
        viewModel.register(first, last, username, email, password)
    }
}
