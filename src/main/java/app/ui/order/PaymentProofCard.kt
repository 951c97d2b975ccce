/*
 * Builds the payment-proof section of an order screen inside a caller's Column: a header row, a
 * read-only view of any proof already on the order, then inputs for a new proof. Every editable
 * value lives in MutableState objects owned by the caller, so this function only reads and writes
 * them and keeps no state of its own. The picker button only starts the caller's launcher, and the
 * chosen Uri and its bytes reach screenshotState and proofBytesState outside this code. Tapping
 * upload hands the order plus the current bytes, reference and note to onUploadClick.
 */
package app.ui.order

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renroro.app.data.model.OrderDetail
import com.renroro.app.ui.viewmodel.OrderDetailUiState
import androidx.activity.compose.ManagedActivityResultLauncher
import app.ui.theme.AppColors
import app.ui.theme.AppColors.Primary
import app.ui.theme.AppColors.Success

/** Card content for uploading a transfer payment proof. */
@Composable
internal fun ColumnScope.PaymentProofCard(
    detail: OrderDetail,
    uiState: OrderDetailUiState,
    onUploadClick: (OrderDetail, ByteArray?, String, String) -> Unit,
    referenceState: MutableState<String>,
    noteState: MutableState<String>,
    pickScreenshotLauncher: ManagedActivityResultLauncher<String, Uri?>,
    screenshotState: MutableState<Uri?>,
    proofBytesState: MutableState<ByteArray?>,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.ReceiptLong,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Primary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "Transfer Payment Proof",
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp,
            )
        }
        // The existing-proof block shows only when the order reports a proof. Within it, the
        // image, reference and upload time are each hidden separately when null or blank.
        if (detail.hasPaymentProof) {
            Spacer(modifier = Modifier.height(12.dp))
            // The URL field wins, and the other image field is used only when the URL is null. A
            // blank but non-null URL still wins here, then fails the check below, so no image is
            // drawn.
            val proofImage = detail.paymentProofImageUrl ?: detail.paymentProofImage
            if (!proofImage.isNullOrBlank()) {
                AsyncImage(
                    model = proofImage,
                    contentDescription = "Payment proof",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .clip(RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            val reference = detail.paymentReference
            if (reference != null && reference.isNotBlank()) {
                Text(
                    text = "Reference: ${detail.paymentReference}",
                    fontSize = 12.sp,
                    color = AppColors.current.textSecondary,
                )
            }
            val uploadedAt = detail.paymentProofUploadedAt
            if (uploadedAt != null && uploadedAt.isNotBlank()) {
                Text(
                    text = "Uploaded: ${detail.paymentProofUploadedAt}",
                    fontSize = 12.sp,
                    color = AppColors.current.textSecondary,
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Each keystroke goes straight into the caller's state, so the typed reference survives
        // recomposition and is what the upload click sends.
        OutlinedTextField(
            value = referenceState.value,
            onValueChange = { referenceState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = PaymentProofLabels.referenceLabel,
            singleLine = true,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The note box starts two lines tall and scrolls once the text passes three lines instead
        // of growing further.
        OutlinedTextField(
            value = noteState.value,
            onValueChange = { noteState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = PaymentProofLabels.noteLabel,
            maxLines = 3,
            minLines = 2,
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedButton(
            onClick = { pickScreenshotLauncher.launch("image/*") },
            modifier = Modifier.fillMaxWidth(),
            content = { ScreenshotButtonContent(screenshotState) },
        )
        // This hint follows screenshotState, while the upload button below follows
        // proofBytesState. A selected screenshot therefore does not by itself enable uploading.
        if (screenshotState.value != null) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Screenshot selected",
                color = Success,
                fontSize = 12.sp,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Upload needs bytes and no upload in flight. For example, with bytes present but
        // isUploadingProof true, the button is disabled, so a second submission cannot start while
        // the first runs.
        val isUploadEnabled = proofBytesState.value != null && !uiState.isUploadingProof
        // The lambda reads the three states when tapped, so it sends the latest typed text and
        // bytes, not values captured at composition.
        Button(
            onClick = {
                onUploadClick.invoke(
                    detail,
                    proofBytesState.value,
                    referenceState.value,
                    noteState.value,
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isUploadEnabled,
            shape = RoundedCornerShape(8.dp),
            content = { UploadButtonContent(uiState, detail) },
        )
    }
}
