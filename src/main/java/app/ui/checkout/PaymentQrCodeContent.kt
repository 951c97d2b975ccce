/*
 * Holds a PaymentInfo and, when invoked, shows its qrImage through Coil's AsyncImage, which loads
 * the image asynchronously.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.renroro.app.data.model.PaymentInfo

class PaymentQrCodeContent(
    val paymentInfo: PaymentInfo
) {
    @Composable
    operator fun invoke() {
        // FillWidth scales the image to the available width and keeps its aspect ratio; padding is
        // applied before clip, so the rounded corners fall inside the 16dp margin.
        AsyncImage(model = paymentInfo.qrImage, contentDescription = "Payment QR Code", modifier = Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.FillWidth)
    }
}
