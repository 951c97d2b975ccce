/*
 * Holds one of three top-bar or button contents for composition. The constructor that is used sets
 * kind and packs its arguments into the shared state, value, action and extra fields. invoke
 * switches on kind and casts those fields back to the types that constructor stored, so what each
 * field holds depends on kind.
 */
package app.ui.account

import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.imagecrop.CommonComponents.AppTopBar
import app.ui.order.CancelDialogDefaults
import app.ui.product.SearchTitleLambda
import app.ui.theme.AppColors
import com.renroro.app.data.model.OrderDetail

private class ScreenContentLambda2 : Function2 {
    /**
     * kind is 0 for the ticket top bar, 1 for a text button using CancelDialogDefaults content,
     * and 2 for the search top bar; it is set once at construction.
     */
    private val kind: Int
    private val state: androidx.compose.runtime.MutableState<*>
    private val value: Any?
    private val action: Any?
    private val extra: Any?

    constructor(
        composable: String,
        action: () -> Unit,
        state: androidx.compose.runtime.State<*>,
        state1: androidx.compose.runtime.MutableState<*>
    ) {
        kind = 0
        this.state = state1
        value = composable
        this.action = action
        extra = state
    }

    constructor(
        composable: Function2,
        detail: OrderDetail,
        state: androidx.compose.runtime.MutableState<*>,
        state1: androidx.compose.runtime.MutableState<*>
    ) {
        kind = 1
        this.state = state
        value = composable
        action = detail
        extra = state1
    }

    constructor(
        requester: FocusRequester,
        onChange: ((String) -> Unit)?,
        state: androidx.compose.runtime.MutableState<*>,
        action: () -> Unit
    ) {
        kind = 2
        this.state = state
        value = requester
        this.action = action
        extra = onChange
    }

    override fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> {
                // The title prefixes the stored string, so "42" gives "Ticket #42"; the actions
                // receive the read-only state from extra together with the mutable state.
                AppTopBar(
                    title = "Ticket #${value as String}",
                    onBack = action as () -> Unit,
                    actions = TicketActionsLambda(extra as androidx.compose.runtime.State<*>, state)
                )
            }

            1 -> {
                // The click handler is remembered on the stored composable and order detail so
                // that recomposition reuses it, and the ActionRunner gets both mutable states.
                val onClick = remember(value, action) {
                    ActionRunner(value as Function2, action as OrderDetail, state, extra as androidx.compose.runtime.MutableState<*>, 3)
                }
                TextButton(
                    onClick = onClick,
                    content = CancelDialogDefaults.buttonContent
                )
            }

            else -> {
                // extra can be null here, because the third constructor accepts a nullable change
                // callback, and it is passed on unchanged.
                TopAppBar(
                    title = SearchTitleLambda(value as FocusRequester, extra as ((String) -> Unit)?, state),
                    navigationIcon = ScreenContentLambda(26, action as () -> Unit),
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
                )
            }
        }
    }
}
