/*
 * Builds a composable lambda that draws the badge for one shipping step. A Box centres a single 16
 * dp white icon, which is a check mark when the step is completed and is otherwise picked from the
 * step's icon string. The lambda captures both arguments, so a new one must be built whenever
 * completion or the step changes.
 */
package app.ui.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.FlightTakeoff
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.ShippingStep

/** Centred icon of a shipping step: a check mark once the step is done, else the icon named by the step. */
internal fun ShippingStepIconLambda(completed: Boolean, step: ShippingStep): @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // Completion takes precedence over the step's own icon, so a finished step always shows
        // the check whatever its icon string holds.
        if (completed) {
            // Both branches use the same size and tint, so only the glyph changes when a step
            // completes.
            Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
        } else {
            // Matching is exact and case-sensitive, and several strings share one icon:
            // "confirmed" and "verified" both give Verified, and "cart" and "shopping_cart" both
            // give ShoppingCart. Any unlisted string, such as "Flight", falls to the Circle
            // fallback.
            Icon(imageVector = when (step.icon) {
                "inventory" -> Icons.Filled.Inventory
                "warehouse" -> Icons.Filled.Warehouse
                "verified" -> Icons.Filled.Verified
                "shopping_cart" -> Icons.Filled.ShoppingCart
                "flight" -> Icons.Filled.FlightTakeoff
                "public" -> Icons.Filled.Public
                "search" -> Icons.Filled.Search
                "confirmed" -> Icons.Filled.Verified
                "quality_check" -> Icons.Filled.Search
                "payment" -> Icons.Filled.Payment
                "shipping" -> Icons.Filled.LocalShipping
                "check_circle" -> Icons.Filled.CheckCircle
                "delivered" -> Icons.Filled.CheckCircle
                "cart" -> Icons.Filled.ShoppingCart
                "paid" -> Icons.Filled.Payment
                "ready" -> Icons.Filled.Inventory
                "local_shipping" -> Icons.Filled.LocalShipping
                "customs" -> Icons.Filled.Public
                "flight_takeoff" -> Icons.Filled.FlightTakeoff
                else -> Icons.Filled.Circle
            }, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
        }
    }
}
