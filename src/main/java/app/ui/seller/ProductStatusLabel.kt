/*
 * Renders a seller product's status as a small badge label in the color passed in. Compose invokes
 * it with the composer and change flags. When the call cannot be skipped, it reads the product
 * status, falls back to "unknown" when the status is null, and shows it with the first character
 * upper-cased.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.SellerProduct
import kotlin.jvm.internal.Lambda

// Status badge text of a seller product card, with the first letter upper-cased.
class ProductStatusLabel(
    val product: SellerProduct,
    val color: Color,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int) {
        // Composes only when the masked change flags differ from 2 or the composer cannot skip.
        // Otherwise it jumps to the group end and the last rendered label stays.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-178325681, changed, -1,
                    "com.renroro.app.ui.screens.seller.SellerProductCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductsScreen.kt:287)")
            }

            // A null status shows as "Unknown" after the capitalization below, so the badge never
            // renders as null text.
            val status = product.status ?: "unknown"
            // replaceFirstChar changes only the first character, so "pending" becomes "Pending"
            // and the rest keeps its case. An empty status stays empty and leaves only the 6dp by
            // 2dp padding.
            Text(text = status.replaceFirstChar { it.uppercase() }, modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 2.dp), color =
                color, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            // Closes the trace section opened above, only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
