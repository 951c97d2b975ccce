package app.ui.account

import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.compose.ActionCallback
import app.compose.ComposableFunction2
import app.compose.ValueCallback
import app.imagecrop.CommonComponents.AppTopBar
import app.ui.order.CancelDialogDefaults
import app.ui.product.SearchTitleLambda
import app.ui.theme.AppColors
import com.renroro.app.data.model.OrderDetail

private class ScreenContentLambda2 : ComposableFunction2 {
    private val kind: Int
    private val state: androidx.compose.runtime.MutableState<*>
    private val value: Any?
    private val action: Any?
    private val extra: Any?

    constructor(
        composable: String,
        action: ActionCallback,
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
        composable: ComposableFunction2,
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
        onChange: ValueCallback<String>?,
        state: androidx.compose.runtime.MutableState<*>,
        action: ActionCallback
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
                AppTopBar(
                    title = "Ticket #${value as String}",
                    onBack = action as ActionCallback,
                    actions = TicketActionsLambda(extra as androidx.compose.runtime.State<*>, state)
                )
            }

            1 -> {
                val onClick = remember(value, action) {
                    ActionRunner(value as ComposableFunction2, action as OrderDetail, state, extra as androidx.compose.runtime.MutableState<*>, 3)
                }
                TextButton(
                    onClick = onClick,
                    content = CancelDialogDefaults.buttonContent
                )
            }

            else -> {
                TopAppBar(
                    title = SearchTitleLambda(value as FocusRequester, extra as ValueCallback<String>?, state),
                    navigationIcon = ScreenContentLambda(26, action as ActionCallback),
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
                )
            }
        }
    }
}
