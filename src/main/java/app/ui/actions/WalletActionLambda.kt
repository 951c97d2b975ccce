/*
 * Wraps WalletViewModel for a button: mode 0 runs the daily check-in, and every other mode clears
 * messages.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.WalletViewModel

class WalletActionLambda(
    val viewModel: WalletViewModel,
    val mode: Int
) : () -> Unit {

    override operator fun invoke() {
        when (mode) {
            0 -> viewModel.dailyCheckin()
            else -> viewModel.clearMessages()
        }
    }
}
