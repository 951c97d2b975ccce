/*
 * Fills a package card with three texts stacked inside 10dp padding. They are the service name, a
 * bold green price title supplied by the caller, and a small grey IDR amount from the service. The
 * title string is shown as given, and this class does no formatting of it.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.TopupService

class TopupPackageCardContent(
    val service: TopupService,
    val title: String
) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.TopupPackageCard.<anonymous> (TopupScreen.kt:589)
        Column(Modifier.padding(10.dp)) {
            // The service name is limited to two lines with an ellipsis, so long names do not push
            // the prices down further.
            Text(service.serviceName, fontSize = 13.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2)
            Spacer(Modifier.height(4.dp))
            Text(title, color = Color(0xFF059669), fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
            // %,d inserts grouping separators. For example, 150000 becomes "IDR 150,000" under an
            // English default locale. String.format uses the default locale, so the separator
            // follows the device setting.
            Text("IDR %,d".format(service.priceIdr), color = Color.Gray, fontSize = 10.sp)
        }
    }
}
