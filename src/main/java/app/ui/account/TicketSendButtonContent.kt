/*
 * Renders the inside of a ticket send button from a State-held SupportUiState, switching between a
 * small spinner and the send icon.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors.ProgressIndicatorColor
import kotlin.jvm.internal.Lambda

/** Send button content of a ticket: a progress spinner while sending, otherwise the send icon. */
class TicketSendButtonContent(
    private val sendState: State<SupportUiState>
) : Lambda<Unit>(2) {

    @Composable
    operator fun invoke() {
        // Reading value during composition subscribes this content to the State, so it recomposes
        // whenever isSending changes.
        if (sendState.value.isSending) {
            CircularProgressIndicator(
                modifier = Modifier.size(size = 20.dp), color = ProgressIndicatorColor,
                strokeWidth = 2.dp)
        } else {
            // Only the icon carries the "Send" content description. The spinner shown while
            // sending has none.
            Icon(
                imageVector = Icons.Filled.Send,
                contentDescription = "Send")
        }
    }
}
