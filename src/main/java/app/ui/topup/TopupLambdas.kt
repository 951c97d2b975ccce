package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The top-up screen's shared composable lambdas (ComposableSingletons$TopupScreenKt)
object TopupLambdas {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
