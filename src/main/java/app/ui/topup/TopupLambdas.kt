package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The top-up screen's shared composable lambdas (ComposableSingletons$TopupScreenKt)
object TopupLambdas {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }

    // lambda-6: the top bar's title
    val topBarTitle: @Composable () -> Unit = { GameTopupTitleText() }

    // lambda-7: the top bar's back icon
    val iconButtonContent: @Composable () -> Unit = { BackIconContent() }

    // lambda-23: label of the wallet top-up button
    val outlinedButtonLabel: @Composable RowScope.() -> Unit = { WalletBalanceButtonContent(this) }

    // labels and placeholders of the game-details fields (step 3)
    val gameIdLabel: @Composable () -> Unit = { Text("Game / Player ID") }
    val gameIdPlaceholder: @Composable () -> Unit = { Text("Enter your player ID") }
    val serverIdLabel: @Composable () -> Unit = { Text("Server / Zone ID") }
    val serverIdPlaceholder: @Composable () -> Unit = { Text("Enter your server or zone ID") }
    val phoneLabel: @Composable () -> Unit = { Text("Contact Number") }
    val phonePlaceholder: @Composable () -> Unit = { Text("e.g. 7123456") }
}
