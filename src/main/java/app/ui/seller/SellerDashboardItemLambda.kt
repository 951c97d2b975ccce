/*
 * Lazy list item body that inserts a fixed 24 dp vertical gap. It holds no state, so the companion
 * exposes one reusable instance.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class SellerDashboardItemLambda : Lambda<Unit>(3),
Function3<LazyItemScope, Composer, Int, Unit> {
override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
val `$this$item` = p1
val `$composer` = p2
val `$changed` = p3

// Item lambdas with three parameters test $changed against mask 0x51 and value 16; when that
// matches and the composer is skipping, the spacer is not emitted again.
if (`$changed` and 0x51 == 16 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	if (isTraceInProgress()) {
		traceEventStart(-646591718, `$changed`, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerDashboardScreenKt.lambda-10.<anonymous> (SellerDashboardScreen.kt:386)")
	}

	// Only the height is set, so the gap separates neighbouring list items vertically without
	// asking for any width.
	Spacer(modifier = Modifier.height(24.dp))

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
companion object {
    public val `lambda-10`: SellerDashboardItemLambda =
        SellerDashboardItemLambda()
}
}
