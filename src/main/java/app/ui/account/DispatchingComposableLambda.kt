/*
 * Packs the arguments of one of four screens into shared fields and calls that screen with them
 * when invoked in a composition. Each constructor puts its arguments into fixed slots and sets
 * variant. invoke casts the slots back to the types its branch expects: 0 is the account card, 1
 * is login, 2 is register, and any other value is the order list.
 */
package app.ui.account

import androidx.compose.runtime.Composable
import app.ui.auth.LoginScreen
import app.ui.auth.RegisterScreen
import app.ui.order.OrderListScreen
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.LinkedAccount
import com.renroro.app.ui.viewmodel.OrderListUiState
import kotlin.jvm.internal.Lambda

/** Re-invokes one of several screens with its captured arguments, selected by [variant]. */
class DispatchingComposableLambda : Lambda<Unit> {

    constructor(
        account: LinkedAccount,
        enabled: Boolean,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        colors: AppColorScheme,
        changedFlags: Int
    ) : super(2) {
        // Fixed at 0. The colors go into extra and onSecondaryAction into the Function slot.
        variant = 0
        this.data = account
        this.enabled = enabled
        this.onAction = onAction
        this.onSecondaryAction = onSecondaryAction
        this.extra = colors
        this.changedFlags = changedFlags
    }
    /**
     * Picks the branch in invoke. The first constructor sets 0 and the order-list constructor sets
     * 3.
     */
    private val variant: Int
    /**
     * Holds a LinkedAccount, a String or an OrderListUiState, depending on variant.
     */
    private val data: Any
    private val enabled: Boolean
    private val onAction: () -> Unit
    private val onSecondaryAction: Function<Unit>
    /**
     * Holds the color scheme for variant 0, the submit callback for 1 or 2, or the second select
     * callback for the order list.
     */
    private val extra: Any
    private val changedFlags: Int

    /**
     * Sets variant 3. onFirstSelect goes into onSecondaryAction and onSecondSelect into extra,
     * matching the order in which invoke passes them to OrderListScreen.
     */
    constructor(
        state: OrderListUiState,
        onFirstSelect: (String) -> Unit,
        onSecondSelect: (String) -> Unit,
        enabled: Boolean,
        onAction: () -> Unit,
        changedFlags: Int
    ) : super(2) {
        variant = 3
        this.data = state
        this.onSecondaryAction = onFirstSelect
        this.extra = onSecondSelect
        this.enabled = enabled
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    /**
     * Used for login and register. The caller passes variant 1 or 2, and onSubmit must take two
     * strings for 1 or four strings for 2, because invoke casts it that way.
     */
    constructor(
        enabled: Boolean,
        text: String,
        onSubmit: Function<Unit>,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        changedFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.enabled = enabled
        this.data = text
        this.extra = onSubmit
        this.onAction = onAction
        this.onSecondaryAction = onSecondaryAction
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0, 1 and 2 are matched. Variant 3, or any other value given to the third
        // constructor, lands on the order-list branch.
        when (variant) {
            0 -> CurrentAccountCard(
                data as LinkedAccount, enabled,
                onAction,
                onSecondaryAction as () -> Unit,
                extra as AppColorScheme)
            1 -> LoginScreen(
                enabled, data as String,
                extra as (String, String) -> Unit, onAction,
                onSecondaryAction as () -> Unit)
            2 -> RegisterScreen(
                enabled, data as String,
                extra as (String, String, String, String) -> Unit, onAction,
                onSecondaryAction as () -> Unit)
            else -> OrderListScreen(
                data as OrderListUiState, onSecondaryAction as (String) -> Unit,
                extra as (String) -> Unit, enabled,
                onAction)
        }
    }
}
