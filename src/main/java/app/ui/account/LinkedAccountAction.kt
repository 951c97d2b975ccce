/*
 * Click action that reports one linked account's id to onSelected: mode 0 passes account.userId,
 * and any other mode passes account.linkId.
 */
package app.ui.account

import com.renroro.app.data.model.LinkedAccount

class LinkedAccountAction(
    val onSelected: (Int) -> Unit,
    val account: LinkedAccount,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> when (mode) {
                0 -> onSelected(account.userId)
                else -> onSelected(account.linkId)
            }

            else -> when (mode) {
                0 -> onSelected(account.userId)
                else -> onSelected(account.linkId)
            }
        }
    }
}
