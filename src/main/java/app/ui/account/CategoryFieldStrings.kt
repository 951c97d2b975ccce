/*
 * Fixed slot content of the support screens, each lambda created once: the close and new-ticket
 * icons, the create-ticket button body, a Cancel text, and the category field's label and leading
 * icon.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The support screens' shared composable lambdas (ComposableSingletons$SupportScreenKt)
object CategoryFieldStrings {
    val closeTicketIcon: @Composable () -> Unit = { CloseIconLambda() }
    val addIcon: @Composable () -> Unit = { NewTicketIconLambda() }
    val textContent: @Composable RowScope.() -> Unit = { CreateTicketButtonContent() }
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val categoryLabel: @Composable () -> Unit = { Text("Category") }
    val categoryLeadingIcon: @Composable () -> Unit = { SupportIconLambda.instance() }
}
