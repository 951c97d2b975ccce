/*
 * Button content for seller registration that swaps between a loading spinner and an
 * icon-plus-label, based on isLoading read from the captured SellerRegisterState at each
 * invocation. Each branch sits in its own replaceable group with a distinct key, so when the flag
 * flips the composer replaces one layout with the other instead of matching up their children.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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
import com.renroro.app.ui.viewmodel.SellerRegisterState
import kotlin.jvm.internal.Lambda

class StartSellingButtonContent(
    registerState: SellerRegisterState
) : Lambda<Unit>(3),
Function3<RowScope, Composer, Int, Unit> {
val registerState = registerState
override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
val `$this$Button` = p1
val `$composer` = p2
val `$changed` = p3

// The whole content is skipped when the masked change bits equal 16 and the composer is skipping.
if (`$changed` and 0x51 == 16 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	if (isTraceInProgress()) {
		traceEventStart(-1798529024, `$changed`, -1, "com.renroro.app.ui.screens.seller.SellerRegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerRegisterScreen.kt:272)")
	}

	if (registerState.isLoading) {
		`$composer`.startReplaceableGroup(-1333641417)
		// The spinner uses the same 20 dp size as the icon in the other branch, so the button
		// content keeps a similar height while loading.
		CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
		`$composer`.endReplaceableGroup()
	} else {
		// Start and end calls must stay paired within each branch; an unbalanced group would leave
		// the composer's group structure inconsistent.
		`$composer`.startReplaceableGroup(-1333641154)
		Icon(imageVector = Icons.Filled.RocketLaunch, contentDescription = null, modifier = Modifier.size(20.dp))
		Spacer(modifier = Modifier.width(8.dp))
		// The label exists only in this branch, so while loading the button shows the spinner
		// alone with no text.
		Text(text = "Start Selling", fontSize = 16.sp, fontWeight = FontWeight.Bold)
		`$composer`.endReplaceableGroup()
	}

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
}
