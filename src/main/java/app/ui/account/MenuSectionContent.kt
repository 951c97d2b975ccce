/*
 * Fills a column with three menu rows in a fixed order (orders, wishlist and wallet), each a
 * MenuItem with a fixed icon, title and subtitle. Each row's click handler is an
 * ActionDelegateLambda built from the matching constructor callback and the number 1, 2 or 3. The
 * handler is cached in the composition, so the same object is reused until that callback instance
 * changes. Each cache lives in its own replaceable group.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.camera.ui.ActionDelegateLambda

class MenuSectionContent(
    val onOrdersClick: () -> Unit,
    val onWishlistClick: () -> Unit,
    val onPayClick: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Recomposition is skipped only when the change bits masked with 0x51 equal 0x10 and the
        // composer permits skipping.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1823188228,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.account.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:156)"
                )
            }
            val icon = Icons.Filled.Receipt
            // Each cached handler sits in its own keyed group, so the three remembered slots stay
            // separate and are read back in the same order on every pass.
            composer.startReplaceableGroup(943253238)
            val ordersClick = onOrdersClick
            val changedInstance = composer.changedInstance(ordersClick)
            var rememberedOrders = composer.rememberedValue()
            // A new handler is built when onOrdersClick is a different instance from last time, or
            // when nothing has been stored yet (Composer.Empty). Otherwise the stored handler is
            // reused, so MenuItem receives a stable lambda.
            if (changedInstance || rememberedOrders == Composer.Empty) {
                rememberedOrders = ActionDelegateLambda(1, ordersClick)
                composer.updateRememberedValue(rememberedOrders)
            }
            val ordersAction = rememberedOrders as () -> Unit
            composer.endReplaceableGroup()
            MenuItem(
                icon = icon,
                title = "My Orders",
                subtitle = "Track your orders",
                onClick = ordersAction,
                composer = composer,
                resourceId = 432
            )
            val icon1 = Icons.Filled.FavoriteBorder
            composer.startReplaceableGroup(943253339)
            val wishlistClick = onWishlistClick
            val changedInstance1 = composer.changedInstance(wishlistClick)
            var rememberedWishlist = composer.rememberedValue()
            // The same rule as the orders row, tied to onWishlistClick and built with 2.
            if (changedInstance1 || rememberedWishlist == Composer.Empty) {
                rememberedWishlist = ActionDelegateLambda(2, wishlistClick)
                composer.updateRememberedValue(rememberedWishlist)
            }
            val wishlistAction = rememberedWishlist as () -> Unit
            composer.endReplaceableGroup()
            MenuItem(
                icon = icon1,
                title = "Wishlist",
                subtitle = "Your saved items",
                onClick = wishlistAction,
                composer = composer,
                resourceId = 432
            )
            val icon2 = Icons.Filled.AccountBalanceWallet
            composer.startReplaceableGroup(943253466)
            val payClick = onPayClick
            val changedInstance2 = composer.changedInstance(payClick)
            var rememberedPay = composer.rememberedValue()
            // The same rule again for onPayClick, built with 3 instead of 1 or 2.
            if (changedInstance2 || rememberedPay == Composer.Empty) {
                rememberedPay = ActionDelegateLambda(3, payClick)
                composer.updateRememberedValue(rememberedPay)
            }
            val payAction = rememberedPay as () -> Unit
            composer.endReplaceableGroup()
            MenuItem(
                icon = icon2,
                title = "Nimbus Pay",
                subtitle = "Wallet, top-up & daily check-in",
                onClick = payAction,
                composer = composer,
                resourceId = 432
            )
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    }

}
