/*
 * Keeps the switch-account screen's fixed slot content in one object, so each lambda is created
 * only once. It holds the back and close icons, the active-account badge, the Remove and Cancel
 * button texts, and the sign-in field labels and hints.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

// The switch-account screen's shared composable lambdas (ComposableSingletons$SwitchAccountScreenKt)
object ButtonDefaultsHolder {
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back") }
    /**
     * Reuses LinkAccountIconLambda itself instead of wrapping it in a new lambda.
     */
    val topBarActionIcon: @Composable () -> Unit = LinkAccountIconLambda
    /**
     * A 16 dp close icon with a null content description, so screen readers skip it.
     */
    val dismissButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, null, Modifier.size(16.dp)) }
    /**
     * Its type is taken from LoadingIndicatorItemLambda, since no composable signature is declared
     * here.
     */
    val addAccountItem = LoadingIndicatorItemLambda
    val currentAccountBadge: @Composable () -> Unit = { ActiveLabelLambda() }
    val linkedAccountButtonContent: @Composable RowScope.() -> Unit = { Text("Remove", color = AppColors.error) }
    /**
     * This and label draw the same Cancel text as two separate lambdas.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val label: @Composable RowScope.() -> Unit = { Text("Cancel") }
    /**
     * Callers pick by property, so the drawn text is what counts: this one shows Email, and the
     * next one shows Password.
     */
    val usernameField: @Composable () -> Unit = { Text("Email") }
    val passwordField: @Composable () -> Unit = { Text("Password") }
    val serverUrlLeading: @Composable () -> Unit = { Text("Label (optional)") }
    val serverUrlTrailing: @Composable () -> Unit = { Text("e.g. Work, Personal") }
}
