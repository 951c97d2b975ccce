/*
 * Builds a message input row for a support ticket, made of a text field bound to inputState and a
 * send button. Typing writes to inputState, which enables or disables the button together with
 * uiState's isSending flag. A click passes viewModel, ticketId and inputState to BoardLambda with
 * kind 0.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.screens.account.SupportViewModel
import app.ui.theme.AppColors

class TicketInputRow(
    val inputState: MutableState<String>,
    val uiState: State<SupportUiState>,
    val viewModel: SupportViewModel,
    val ticketId: String,
) : (Composer, Int) -> Unit {
    /**
     * This row reads inputState and uiState during composition, so any change to either recomposes
     * it and checks the enabled condition again.
     */
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Bottom alignment keeps the button level with the last line of text as the field grows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The field grows to at most four lines, and any longer text scrolls inside it.
            OutlinedTextField(
                value = inputState.value as String,
                onValueChange = { inputState.value = it },
                modifier = Modifier.weight(1f),
                placeholder = CategoryFieldStrings.messagePlaceholder,
                maxLines = 4,
                shape = RoundedCornerShape(20.dp),
            )

            // sending is possible only with non-blank text and while no message is being sent
            FilledIconButton(
                onClick = BoardLambda(viewModel, ticketId, inputState, 0),
                modifier = Modifier.size(48.dp),
                enabled = !inputState.value.isBlank() && !uiState.value.isSending,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = AppColors.primary,
                    contentColor = AppColors.onPrimary,
                ),
            ) {
                // The button's content receives uiState itself, so it reads the current state each
                // time it composes.
                TaskActionContent(uiState)
            }
        }
    }
}
