package app.ui.seller

import androidx.compose.runtime.Composable

// The seller dashboard's shared composable lambdas (ComposableSingletons$SellerDashboardScreenKt)
object SellerActionIcon {
    val icon: @Composable () -> Unit = { RefreshIconComposable() }
}
