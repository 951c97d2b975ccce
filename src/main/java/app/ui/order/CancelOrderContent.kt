/*
 * Renders the body of the cancel confirmation. The caller passes in a MutableState holding the
 * reason. The text field shows that value and writes each edit back into it, so whoever owns the
 * state always sees the current text.
 */
package app.ui.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Body of the cancel-order dialog: confirmation text and a field for the reason
internal class CancelOrderContent(
    private val reason: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier) {
            Text("Are you sure you want to cancel this order?")
            Spacer(Modifier.height(12.dp))
            // Edits go only through the shared state. The remembered lambda is reused across
            // recompositions instead of being rebuilt each time. maxLines = 3 lets the field grow
            // to three lines before it scrolls.
            OutlinedTextField(
                value = reason.value,
                onValueChange = remember<(String) -> Unit> { { reason.value = it } },
                modifier = Modifier.fillMaxWidth(),
                label = CancelReasonLabel,
                maxLines = 3
            )
        }
    }
}
