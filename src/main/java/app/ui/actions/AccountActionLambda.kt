/*
 * Adapts a view model to an Int callback: accountId 0 switches to the given account, and any other
 * accountId removes that linked account.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.SwitchAccountViewModel

class AccountActionLambda(
    val viewModel: SwitchAccountViewModel,
    val accountId: Int
) : Function1<Int, Unit> {

    override operator fun invoke(id: Int) {
        when (accountId) {
            0 -> viewModel.switchToAccount(id)
            else -> viewModel.removeLinkedAccount(id)
        }
    }
}
