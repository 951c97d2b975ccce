/*
 * Fills a lazy list for choosing an account in a fixed order: an optional title row, a
 * current-account header and the user's row, an optional add-account row, then a linked-accounts
 * header with one row per linked account. When there is no add action and no linked account, a
 * single empty-state row closes the list instead.
 */
package app.ui.account

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.camera.ui.ScreenContentLambda2
import com.renroro.app.data.model.LinkedAccount
import com.renroro.app.data.model.User
import theme.AppColorScheme

class SwitchAccountListContent(
    val title: String?,
    val showAddAction: Boolean,
    val accounts: List<LinkedAccount>,
    val onAddAccount: () -> Unit,
    val avatar: AppColorScheme,
    val user: User?,
    val isSelectable: Boolean,
    val onSelectAccount: (Int) -> Unit,
    val onRemoveAccount: (Int) -> Unit,
    val expandedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(value: LazyListScope) {
        val scope = value
        title?.let {
            scope.item(
                content = { ScreenContentLambda2(3, it, onAddAccount)(this) },
            )
        }
        scope.item(
            content = SwitchAccountCurrentHeader(avatar),
        )
        scope.item(
            content = { ScreenContentLambda2(4, user, avatar)(this) },
        )
        if (showAddAction) {
            scope.item(content = { ButtonDefaultsHolder.addAccountItem(this) })
        }
        if (accounts.isNotEmpty()) {
            scope.item(
                content = SwitchAccountLinkedHeader(avatar),
            )
            // Rows are created by count, so each receives its index and the full accounts list,
            // and the select and remove callbacks take that index.
            scope.items(
                count = accounts.size,
                itemContent = { index ->
                    LinkedAccountListItems(accounts, isSelectable, onSelectAccount, onRemoveAccount, avatar)(this, index)
                },
            )
        }
        if (!showAddAction && accounts.isEmpty()) {
            scope.item(
                content = { NoLinkedAccountsItem(avatar, expandedState) },
            )
        }
    }
}
