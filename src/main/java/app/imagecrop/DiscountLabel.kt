/*
 * Draws the discount text of a product card, wrapped in optional trace markers, and lets the
 * composer skip the whole group when nothing it reads has changed.
 */
package app.imagecrop

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.Product
import kotlin.jvm.internal.Lambda

/** Discount badge text of a product card, e.g. "-20%". */
class DiscountLabel(
    private val product: Product,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags masked with 0xB equal 2 and the composer allows skipping, the earlier
        // output is reused and none of the code below runs.
        if (((changed and 0xB) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Markers are emitted only while a trace is running, and each start pairs with the
                // traceEventEnd below.
                traceEventStart(
                    -1302231469,
                    changed,
                    -1,
                    "com.renroro.app.ui.components.ProductCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonComponents.kt:182)",
                )
            }
            // The percent value is inserted as-is between a minus sign and a percent sign, so
            // nothing rounds or formats it here.
            Text(
                text = "-${product.discountPercent}%",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                color = AppColors.badgeText,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
