/*
 * Adds the account screen's row inviting the user to start selling. It shows the add-business
 * icon, a title, a subtitle, and runs the supplied callback when tapped.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddBusiness
import androidx.compose.runtime.Composable

class SellOnPlatformMenuItem(
    val onSellClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.account.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:182)
            val addBusiness = Icons.Filled.AddBusiness
            // The ColumnScope receiver is not read; MenuItem takes icon, title, subtitle and click
            // callback by position.
            MenuItem(
                addBusiness,
                "Sell on Examplemart",
                "Start selling today",
                onSellClick,
            )
    }
}
