/*
 * Supplies the wallet top bar's title composable: a fixed bold text label.
 */
package app.ui.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val WalletTitleLambda: @Composable () -> Unit = {
    Text("Northwind Pay", fontWeight = FontWeight.Bold)
}
