/*
 * Renders one row of a lazy list of linked accounts: the row index selects the account, and the
 * edit and delete callbacks are wrapped and passed, with the shared selection flag and colors, to
 * the card.
 */
package app.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.LinkedAccount

private class LinkedAccountListItems(
    private val accounts: List<LinkedAccount>,
    private val selected: Boolean,
    private val onEdit: (Int) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val colors: AppColorScheme
) : Function4 {
    override fun invoke(
        scope: LazyItemScope,
        p2: Int,
        composer: Composer?,
        p4: Int
    ) {
        val account = accounts[p2]
        // Keying remember on the callback and the account rebuilds each wrapper only when one of
        // them changes.
        val onEdit = remember(onEdit, account) { LinkedAccountAction(onEdit, account, 0) }
        val onDelete = remember(onDelete, account) { LinkedAccountAction(onDelete, account, 1) }
        LinkedAccountCard(account, selected, onEdit, onDelete, colors)
    }
}
