/*
 * Two more fixed slot lambdas of the addresses screen, the top bar's action icon and a Cancel
 * button text, each created once with the object.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The addresses screen's shared composable lambdas (ComposableSingletons$AddressesScreenKt)
object AddressesScreenSingletons {
    val topBarActionIcon: @Composable () -> Unit = { AddAddressIconLambda1() }
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
