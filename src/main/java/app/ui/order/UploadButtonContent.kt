/*
 * Fills the upload button's row with an icon or spinner and a caption. While uiState reports an
 * upload in progress, a small spinner replaces the upload icon. The caption switches to Re-upload
 * when the order already has a proof.
 */
package app.ui.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.OrderDetail
import com.renroro.app.ui.viewmodel.OrderDetailUiState

/** Content of the payment proof upload button (icon/progress and caption vary by state). */
@Composable
internal fun RowScope.UploadButtonContent(
    uiState: OrderDetailUiState,
    detail: OrderDetail,
) {
    // Both branches end with the same 8 dp gap, so the caption keeps its position when
    // isUploadingProof flips.
    if (uiState.isUploadingProof) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(8.dp))
    } else {
        Icon(
            imageVector = Icons.Filled.Upload,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
    // The caption follows the order's hasPaymentProof, not whether new bytes were picked. It
    // therefore says Re-upload even before a new screenshot is chosen.
    Text(
        text = if (detail.hasPaymentProof) "Re-upload Payment Proof" else "Upload Payment Proof",
    )
}
