/*
 * Draws the account screen's Support row, which runs the contact callback on tap; the column scope
 * it receives is not read.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Support
import androidx.compose.runtime.Composable

internal class SupportMenuEntry(
    private val onContact: () -> Unit
) {
    @Composable
    operator fun invoke(
        p1: ColumnScope
    ) {
        MenuItem(Icons.Filled.Support, "Support", "Get help or report issues", onContact)
    }
}
