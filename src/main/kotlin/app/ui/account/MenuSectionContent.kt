/*
 * Fills a column with three account menu entries in a fixed order: orders, wishlist, then the
 * payment wallet. Each entry is a MenuItem with an icon, a title and a subtitle, and forwards its
 * click to the matching constructor callback. The ColumnScope it receives is not used.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.runtime.Composable

class MenuSectionContent(
    val onOrdersClick: () -> Unit,
    val onWishlistClick: () -> Unit,
    val onPayClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.account.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:156)
            val icon = Icons.Filled.Receipt
            MenuItem(
                icon = icon,
                title = "My Orders",
                subtitle = "Track your orders",
                onClick = onOrdersClick
            )
            val icon1 = Icons.Filled.FavoriteBorder
            MenuItem(
                icon = icon1,
                title = "Wishlist",
                subtitle = "Your saved items",
                onClick = onWishlistClick
            )
            // The third entry opens the wallet screen, and its subtitle lists the wallet, top-up
            // and daily check-in features reached through onPayClick.
            val icon2 = Icons.Filled.AccountBalanceWallet
            MenuItem(
                icon = icon2,
                title = "Nimbus Pay",
                subtitle = "Wallet, top-up & daily check-in",
                onClick = onPayClick
            )
    }

}
