/*
 * Lazy list item that shows the earnings summary inside a full-width card with 12 dp rounded
 * corners and a faint tinted background. The card body is SellerEarningsCardContent built from the
 * same SellerEarningsState, passed through composableLambda under a fixed key so the composer
 * keeps and updates one lambda instance across recompositions.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renroro.app.ui.viewmodel.SellerEarningsState
import kotlin.jvm.internal.Lambda

class SellerEarningsCardItem(
    state: SellerEarningsState
) : Lambda<Unit>(3),
Function3<LazyItemScope, Composer, Int, Unit> {
val state = state
override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
val `$this$item` = p1
val `$composer` = p2
val `$changed` = p3

// Skips the card when the masked change bits equal 16 and the composer is skipping.
if (`$changed` and 0x51 == 16 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	if (isTraceInProgress()) {
		traceEventStart(-1514122408, `$changed`, -1, "com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous>.<anonymous>.<anonymous> (SellerEarningsScreen.kt:107)")
	}

	Card(
		modifier = Modifier.fillMaxWidth(),
		shape = RoundedCornerShape(12.dp),
		colors = CardDefaults.cardColors(containerColor = Color(0xFFEA580C).copy(alpha = 0.1f)),
		content = composableLambda(`$composer`, -1277102774, true, SellerEarningsCardContent(state))
	)

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
}
