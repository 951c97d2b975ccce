/*
 * Renders an inquiry form card from a detail UI state, using four caller-owned text states and a
 * send callback. After a fixed title and hint, it takes one of two branches. Once inquirySuccess
 * is non-null, only a tinted success panel is shown, and the fields and button are gone. Otherwise
 * an optional tinted error panel comes first, then the name, email, phone and message fields and a
 * full-width send button. Field edits are written straight into the passed states, so the caller
 * reads them when onSend fires. No validation happens here.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import com.renroro.app.ui.viewmodel.RentalDetailUiState

/**
 * Keeps no state of its own. All text lives in the four MutableState fields the caller owns, so a
 * new instance built on each recomposition loses no typed input.
 */
internal class InquiryFormContent(
    private val labels: AppColorScheme,
    private val uiState: RentalDetailUiState,
    private val onSend: () -> Unit,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val messageState: MutableState<String>
) {

    /**
     * As an operator, invoke lets an instance be called like a composable function, e.g. form()
     * inside a parent composable.
     */
    @Composable
    operator fun invoke() {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                "Send Inquiry",
                color = labels.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                "Interested? Send a message to the owner.",
                color = labels.textTertiary,
                fontSize = 12.sp
            )
            Spacer(Modifier.height(12.dp))

            // Success takes precedence over error because the error check sits inside the else
            // branch. If both inquirySuccess and inquiryError are non-null, only the success panel
            // appears and the form is hidden.
            if (uiState.inquirySuccess != null) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = AppColors.SuccessGreen.copy(alpha = 0.1f)
                ) {
                    InquirySuccessText(uiState)
                }
            } else {
                // The error panel sits above the fields without clearing them, so the user can
                // resend the same text after a failure.
                if (uiState.inquiryError != null) {
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = AppColors.ErrorRed.copy(alpha = 0.1f)
                    ) {
                        InquiryErrorText(uiState)
                    }
                    Spacer(Modifier.height(8.dp))
                }

                // Each field shows its state's value and writes every change back. Without the
                // onValueChange write, typed characters would not appear, because the displayed
                // value comes only from the state. The asterisk in the label is text only.
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Your Name *") },
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp)
                )
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    value = emailState.value,
                    onValueChange = { emailState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Your Email *") },
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp)
                )
                Spacer(Modifier.height(8.dp))
                // Phone is marked optional in its label only; like the other fields it just
                // mirrors its state.
                OutlinedTextField(
                    value = phoneState.value,
                    onValueChange = { phoneState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Phone (optional)") },
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp)
                )
                Spacer(Modifier.height(8.dp))
                // The message field is multi-line and at least three lines tall, unlike the three
                // single-line fields above it.
                OutlinedTextField(
                    value = messageState.value,
                    onValueChange = { messageState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Message *") },
                    singleLine = false,
                    minLines = 3,
                    shape = RoundedCornerShape(10.dp)
                )
                Spacer(Modifier.height(12.dp))
                // The button is disabled while inquiryLoading is true, so taps during a send do
                // not call onSend again. It re-enables when the state reports loading finished.
                Button(
                    onClick = onSend,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.inquiryLoading,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandColor)
                ) {
                    InquirySendButtonContent(uiState)
                }
            }
        }
    }
}
