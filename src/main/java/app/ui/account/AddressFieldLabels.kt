package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The addresses screen's shared composable lambdas (ComposableSingletons$AddressesScreenKt)
object AddressFieldLabels {
    val fabContent: @Composable () -> Unit = { AddAddressIconLambda2() }
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Add Address") }
}
