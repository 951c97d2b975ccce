package app.ui.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The order detail screen's shared composable lambdas (ComposableSingletons$OrderDetailScreenKt)
object CancelDialogDefaults {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Keep Order") }
}
