package browser

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// The in-app browser's icon lambdas (ComposableSingletons$InAppBrowserScreenKt), by the names the top bar's
// actions (ScopedContentLambda kind 2) give them: the first action reloads the page, the second closes the browser.
object BrowserIcons {
    val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, "Reload") }
    val reloadIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close") }
}
