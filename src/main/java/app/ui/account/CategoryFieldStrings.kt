package app.ui.account

import androidx.compose.runtime.Composable

// The support screens' shared composable lambdas (ComposableSingletons$SupportScreenKt)
object CategoryFieldStrings {
    val closeTicketIcon: @Composable () -> Unit = { CloseIconLambda() }
}
