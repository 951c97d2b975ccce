package app.ui.order

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Field labels of the order detail screen's payment proof card and cancel dialog
object PaymentProofLabels {
    val referenceLabel: @Composable () -> Unit = { Text("Payment reference (optional)") }
    val noteLabel: @Composable () -> Unit = { Text("Note (optional)") }
}

internal val CancelReasonLabel: @Composable () -> Unit = { Text("Reason for cancellation") }
