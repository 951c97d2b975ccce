package app.ui.topup

import com.renroro.app.ui.viewmodel.TopupViewModel

/**
 * Keeps the view model given at creation, so every call acts on that instance.
 */
internal class TopupRetryAction(
    private val viewModel: TopupViewModel,
    private val action: Int,
) : () -> Unit {
    // 0 reloads the services; any other value clears the messages.
    override fun invoke() {
        when (action) {
            0 -> viewModel.loadServices()
            else -> viewModel.clearMessages()
        }
    }
}
