/*
 * Draws one linked-account row of a lazy list: the account at the given index becomes a
 * LinkedAccountCard whose edit and delete actions are bound to that account.
 */
package app.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.LinkedAccount

class LinkedAccountListItems(
    private val accounts: List<LinkedAccount>,
    private val selected: Boolean,
    private val onEdit: (Int) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val colors: AppColorScheme
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        p2: Int
    ) {
        // The lazy list's item count must not exceed accounts.size; an index outside the list
        // throws.
        val account = accounts[p2]
        // Both actions are remembered per callback and account, so a row keeps the same action
        // instances until either changes.
        val onEdit = remember(onEdit, account) { LinkedAccountAction(onEdit, account, 0) }
        val onDelete = remember(onDelete, account) { LinkedAccountAction(onDelete, account, 1) }
        LinkedAccountCard(account, selected, onEdit, onDelete, colors)
    }
}
