package app.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The cart screen's shared composable lambdas (ComposableSingletons$CartScreenKt)
object CartStrings {
    val content: @Composable RowScope.() -> Unit = { Text("Browse") }
}
