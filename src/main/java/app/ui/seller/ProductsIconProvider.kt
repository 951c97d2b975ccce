package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The seller products screen's shared composable lambdas (ComposableSingletons$SellerProductsScreenKt)
object ProductsIconProvider {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Delete") }
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
