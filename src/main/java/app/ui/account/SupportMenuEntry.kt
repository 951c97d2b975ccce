/*
 * Adds a Support menu item with a help subtitle to a column and sends clicks to onContact through
 * a wrapper.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Support
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

internal class SupportMenuEntry(
    private val onContact: () -> Unit
) : Function3 {
    override fun invoke(
        p1: ColumnScope,
        composer: Composer?,
        p3: Int
    ) {
        // The wrapper is keyed on onContact, so it is rebuilt only when that callback changes.
        val onClick = remember(onContact) { ActionDelegateLambda(8, onContact) }
        MenuItem(Icons.Filled.Support, "Support", "Get help or report issues", onClick)
    }
}
