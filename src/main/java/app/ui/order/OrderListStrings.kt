package app.ui.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The order list screen's shared composable lambdas (ComposableSingletons$OrderListScreenKt)
object OrderListStrings {
    val content: @Composable RowScope.() -> Unit = { Text("Sign In") }
}
