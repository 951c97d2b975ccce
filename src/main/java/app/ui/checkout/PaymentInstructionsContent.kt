/*
 * Builds a payment instructions panel from a PaymentInfo: a heading, the method name (or
 * "Payment"), optional instruction text, an optional QR code section, a card of provider fields
 * and a highlighted notice. Each optional section appears only when its source is non-blank or
 * non-empty, while the notice at the bottom is always shown with the reference. The QR code, the
 * field card and the notice are drawn by PaymentQrCodeContent, CheckoutSuccessContent and
 * PaymentNoticeContent, each built and invoked at once during composition.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.PaymentInfo
import app.ui.theme.AppColors
import app.ui.theme.RenroroColors

class PaymentInstructionsContent(private val paymentInfo: PaymentInfo, private val amount: Double?, private val reference: String) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Payment Instructions", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = paymentInfo.methodName ?: "Payment", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            if (!paymentInfo.instructions.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = paymentInfo.instructions ?: "", color = RenroroColors.current.textSecondary, fontSize = 13.sp)
            }

            // The QR heading and its white, elevated card are shown together, and only when
            // qrImage holds non-blank text.
            if (!paymentInfo.qrImage.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = "Scan QR Code to Pay", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
                Spacer(modifier = Modifier.height(8.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = Color.White,
                    shadowElevation = 2.dp,
                    content = { PaymentQrCodeContent(paymentInfo)() }
                )
            }

            val fields = paymentInfo.fields
            // The spacer below is added whenever fields is non-empty, even if the filter drops
            // every entry. Entries with blank values are removed too, and key matching is
            // case-insensitive and by substring, so "Client_ID_2" is removed, while "mode" must
            // match exactly, so "Mode" is kept.
            if (!fields.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                // Credential and configuration entries are never shown to the user
                val providerFields = fields.filter { (key, value) ->
                    !value.isBlank() &&
                        !key.contains("secret", ignoreCase = true) &&
                        !key.contains("client_id", ignoreCase = true) &&
                        !key.contains("webhook", ignoreCase = true) &&
                        !key.contains("publishable_key", ignoreCase = true) &&
                        key != "mode"
                }

                // The grey card appears only if at least one entry survives the filter, and the
                // entries keep their original order when copied into the LinkedHashMap.
                if (providerFields.isNotEmpty()) {
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = Color(0xFFF5F5F5),
                        content = { CheckoutSuccessContent(LinkedHashMap(providerFields), amount, reference)() }
                    )
                }
            }
            // The notice card sits outside every condition, so it is shown even when PaymentInfo
            // has no instructions, QR image or fields.
            Spacer(modifier = Modifier.height(12.dp))
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFFFFF3CD),
                content = { PaymentNoticeContent(reference)() }
            )
        }
    }
}
