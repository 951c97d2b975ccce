/*
 * No-argument callback: kind 0 places the order, 1 clears messages, any other marks all read.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.AccountViewModel

class AccountBulkAction(val viewModel: AccountViewModel, val kind: Int) : () -> Unit { override fun invoke() { when (kind) { 0 -> viewModel.placeOrder(); 1 -> viewModel.clearMessages(); else -> viewModel.markAllRead() } } }
