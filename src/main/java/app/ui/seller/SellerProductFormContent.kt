package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The seller product form's shared composable lambdas (ComposableSingletons$SellerProductFormScreenKt)
object SellerProductFormContent {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }

    // label and icon of the category field
    val categoryLabel: @Composable () -> Unit = { Text("Category") }
    val categoryIcon: @Composable () -> Unit = { CategoryIconContent() }
}
