/*
 * Holds the search field's trailing clear icon as one shared composable lambda.
 */
package app.ui.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// The search screen's shared composable lambdas (ComposableSingletons$SearchScreenKt)
object SearchFieldContent {
    /**
     * "Clear" is the icon's accessibility description.
     */
    val trailingIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "Clear") }
}
