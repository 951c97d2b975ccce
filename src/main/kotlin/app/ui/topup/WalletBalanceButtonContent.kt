/*
 * Fills a button row with a small wallet icon and the "Top Up Wallet Balance" label, both tinted
 * accentColor. It holds no click logic, and the enclosing button supplies that. The icon is
 * decorative, with no content description, so the text alone names the action for accessibility.
 */
package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WalletBalanceButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.screens.topup.ComposableSingletons$TopupScreenKt.lambda-23.<anonymous> (TopupScreen.kt:532)
        Icon(Icons.Default.AccountBalanceWallet, null, Modifier.size(16.dp), accentColor)
        // A 6dp gap keeps the 16dp icon apart from the label.
        Spacer(Modifier.width(6.dp))
        Text("Top Up Wallet Balance", color = accentColor)
    }
}
