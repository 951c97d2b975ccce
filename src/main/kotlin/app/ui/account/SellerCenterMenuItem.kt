/*
 * Adds the account screen's Seller Center row for managing the shop and its products. It is shown
 * with the store icon and runs the supplied callback when tapped.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.runtime.Composable

class SellerCenterMenuItem(
    val onSellerCenterClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.account.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:178)
            val store = Icons.Filled.Store
            // Same argument order as the other account menu rows: icon, title, subtitle, then the
            // callback run on tap.
            MenuItem(
                store,
                "Seller Center",
                "Manage your shop & products",
                onSellerCenterClick,
            )
    }
}
