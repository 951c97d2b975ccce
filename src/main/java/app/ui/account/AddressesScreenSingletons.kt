package app.ui.account

import androidx.compose.runtime.Composable

// The addresses screen's shared composable lambdas (ComposableSingletons$AddressesScreenKt)
object AddressesScreenSingletons {
    val topBarActionIcon: @Composable () -> Unit = { AddAddressIconLambda1() }
}
