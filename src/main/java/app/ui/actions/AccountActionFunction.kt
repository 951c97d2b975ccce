/*
 * Adapts a one-argument callback to one AccountViewModel action chosen by kind, casting the
 * untyped value to the type that action takes.
 */
package app.ui.actions

import com.renroro.app.data.model.AddAddressRequest
import com.renroro.app.ui.viewmodel.AccountViewModel

// kind picks the account action this callback forwards to
class AccountActionFunction(val viewModel: AccountViewModel, val kind: Int) : (Any) -> Unit {
    /**
     * Only reached for kinds 1 to 3, so the else branch here means kind 3, buyer notes.
     */
    private fun applyText(s: String) { when (kind) { 1 -> viewModel.setShippingMethod(s); 2 -> viewModel.setPaymentMethod(s); else -> viewModel.setBuyerNotes(s) } }
    /**
     * A value whose type does not match the kind's cast throws ClassCastException; any kind above
     * 5 or below 0 adds an address.
     */
    override operator fun invoke(value: Any) {
        when (kind) {
            0 -> viewModel.selectAddress(value as Int)
            1, 2, 3 -> applyText(value as String)
            4 -> viewModel.toggleWishlist(value as Int)
            5 -> viewModel.markSingleRead(value as Int)
            else -> viewModel.addAddress(value as AddAddressRequest)
        }
    }
}
