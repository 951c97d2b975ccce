/*
 * Holds two fixed composable lambdas for the news screen's app bar: a two-line title and a
 * back-arrow icon.
 */
package app.ui.news

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The news screen's shared composable lambdas (ComposableSingletons$NewsScreenKt)
object NewsScreenContent {
    val title: @Composable () -> Unit = {
        Column {
            // The heading comes first, with the smaller bodySmall line of regions stacked beneath
            // it.
            Text("Latest News")
            Text("Brunei · Regional · World", style = MaterialTheme.typography.bodySmall)
        }
    }
    /**
     * "Back" is the icon's content description, which screen readers announce.
     */
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back") }
}
