/*
 * Draws the content of the create-ticket button: an 18 dp plus icon, a 6 dp gap, then the "Create
 * Ticket" text. The icon has a null description, so accessibility services read only the text
 * beside it.
 */
package app.ui.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// com.renroro.app.ui.screens.account.ComposableSingletons$SupportScreenKt.lambda-3 (SupportScreen.kt:191)
object CreateTicketButtonContent {
    /**
     * The three children go into the caller's layout, so inside a Button they line up in its row.
     * Uncoloured, they take the enclosing content colour.
     */
    @Composable
    operator fun invoke() {
            val addIcon = Icons.Filled.Add
            val companion = Modifier
            Icon(
                imageVector = addIcon,
                contentDescription = null,
                modifier = companion.size(18.dp),
            )
            Spacer(companion.width(6.dp))
            Text(
                "Create Ticket",
            )
    }

}
