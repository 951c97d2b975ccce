/*
 * Routes one composable call to one of four screens according to an integer fixed at construction:
 * wallet, garage-sale list card, seller orders or seller reviews. Each constructor sets screenType
 * and stores the state object and callbacks without their full types, and invoke casts them back
 * to the types the chosen screen expects. The change flags stored at construction are forwarded to
 * the screen in place of the flags passed to invoke.
 */
package app.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.renroro.app.ui.viewmodel.GarageSaleListUiState
import com.renroro.app.ui.viewmodel.SellerOrdersState
import com.renroro.app.ui.viewmodel.SellerReviewsState
import com.renroro.app.ui.viewmodel.WalletUiState

import app.ui.garagesale.GarageSaleCard
import seller.SellerOrdersScreen
import app.ui.seller.SellerReviewsScreen

class ScreenContentLambda3 : Function2<Composer, Int, Unit> {
    // selects which screen this lambda renders
    @JvmField val screenType: Int
    @JvmField val uiState: Any?
    @JvmField val onItemAction: Function<*>
    @JvmField val onBack: Function0<Unit>
    @JvmField val onRetry: Function0<Unit>
    /**
     * Wallet and garage-sale callers store a no-argument function here, and seller-screen callers
     * store a one-argument function. The branch taken in invoke must match what was stored.
     */
    @JvmField val onSecondaryAction: Function<*>
    @JvmField val changedFlags: Int

    /**
     * The changed argument is not consulted, and every branch forwards the stored flags combined
     * with 0x01 through updateChangedFlags. A uiState or callback of the wrong type for the
     * selected branch fails its cast with a ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any screenType other than 0, 1 or 2, for example 3, falls to the reviews screen.
        when (screenType) {
            0 -> WalletScreen(uiState as WalletUiState, onBack,
                    onItemAction as (String, String) -> Unit, onRetry,
                    onSecondaryAction as () -> Unit, composer,
                    updateChangedFlags(changedFlags or 0x01))

            1 -> GarageSaleCard(uiState as GarageSaleListUiState, onItemAction as (String) -> Unit,
                    onBack, onRetry,
                    onSecondaryAction as () -> Unit, composer,
                    updateChangedFlags(changedFlags or 0x01))

            2 -> SellerOrdersScreen(uiState as SellerOrdersState, onBack,
                    onSecondaryAction as (String) -> Unit, onItemAction as (String, String) -> Unit,
                    onRetry, composer,
                    updateChangedFlags(changedFlags or 0x01))

            else -> SellerReviewsScreen(uiState as SellerReviewsState, onBack,
                    onSecondaryAction as (String) -> Unit, onItemAction as (String, String) -> Unit,
                    onRetry, composer,
                    updateChangedFlags(changedFlags or 0x01))
        }
    }

    /**
     * Wallet constructor, which fixes screenType to 0.
     */
    constructor(state: WalletUiState, onBack: Function0<Unit>, onItemAction: Function2<*, *, *>, onRetry: Function0<Unit>, onSecondaryAction: Function0<Unit>, changedFlags: Int) {
        screenType = 0
        uiState = state
        this.onBack = onBack
        this.onItemAction = onItemAction
        this.onRetry = onRetry
        this.onSecondaryAction = onSecondaryAction
        this.changedFlags = changedFlags
    }

    /**
     * Garage-sale constructor, which fixes screenType to 1 and takes a one-argument item callback.
     */
    constructor(state: GarageSaleListUiState, onItemAction: Function1<*, *>, onBack: Function0<Unit>, onRetry: Function0<Unit>, onSecondaryAction: Function0<Unit>, changedFlags: Int) {
        screenType = 1
        uiState = state
        this.onItemAction = onItemAction
        this.onBack = onBack
        this.onRetry = onRetry
        this.onSecondaryAction = onSecondaryAction
        this.changedFlags = changedFlags
    }

    /**
     * Seller-screen constructor, where the caller supplies screenType, and the one-argument
     * callback comes before the two-argument one in the argument order.
     */
    constructor(state: Any?, onBack: Function0<Unit>, onSecondaryAction: Function1<*, *>, onItemAction: Function2<*, *, *>, onRetry: Function0<Unit>, changedFlags: Int, screenType: Int) {
        this.screenType = screenType
        uiState = state
        this.onBack = onBack
        this.onSecondaryAction = onSecondaryAction
        this.onItemAction = onItemAction
        this.onRetry = onRetry
        this.changedFlags = changedFlags
    }
}
