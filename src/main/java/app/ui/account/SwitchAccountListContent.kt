package app.ui.account

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.renroro.app.data.model.User
import common.NoValue
import composables.ItemContentLambda
import functions.ActionCallback
import functions.ValueCallback
import kotlin.jvm.internal.Lambda
import theme.AppColorScheme

class SwitchAccountListContent(
    val title: String?,
    val showAddAction: Boolean,
    val accounts: List<User>,
    val onAddAccount: ActionCallback,
    val avatar: AppColorScheme,
    val user: User?,
    val isSelectable: Boolean,
    val onSelectAccount: ValueCallback,
    val onRemoveAccount: ValueCallback,
    val expandedState: MutableState<*>,
) : Lambda<Any?>(1), ValueCallback {
    override fun invoke(value: Any?): Any {
        val scope = value as LazyListScope
        title?.let {
            scope.item(
                content = composableLambdaInstance(-699839877, true, ItemContentLambda(3, it, onAddAccount)),
            )
        }
        scope.item(
            content = composableLambdaInstance(141509024, true, SwitchAccountCurrentHeader(avatar)),
        )
        scope.item(
            content = composableLambdaInstance(282609239, true, ItemContentLambda(4, user, avatar)),
        )
        if (showAddAction) {
            scope.item(content = SwitchAccountSingletons.addAccountItem)
        }
        if (accounts.isNotEmpty()) {
            scope.item(
                content = composableLambdaInstance(-165533965, true, SwitchAccountLinkedHeader(avatar)),
            )
            scope.items(
                count = accounts.size,
                key = null,
                contentType = IndexedListItem(5, accounts, EmailFieldStyle.contentType),
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    LinkedAccountListItems(accounts, isSelectable, onSelectAccount, onRemoveAccount, avatar),
                ),
            )
        }
        if (!showAddAction && accounts.isEmpty()) {
            scope.item(
                content = composableLambdaInstance(468765044, true, NoLinkedAccountsItem(avatar, expandedState)),
            )
        }
        return NoValue.INSTANCE
    }
}
