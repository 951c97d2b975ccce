/*
 * Composable content slot that draws the filled location icon. It holds no inputs, so a single
 * companion instance is shared and every use passes the same lambda object.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class LocationIconLambda : Lambda<Unit>(2),
Function2<Composer, Int, Unit> {
override fun invoke(p1: Composer, p2: Int) {
val `$composer` = p1
val `$changed` = p2

// When the $changed bits under mask 0xb equal 2 and the composer is skipping, the body is skipped
// and the previously emitted icon is kept.
if (`$changed` and 0xb == 2 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	// A trace section opens only while a trace is recording and is closed by the matching check
	// below, so the two checks must stay in step.
	if (isTraceInProgress()) {
		traceEventStart(113954087, `$changed`, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerSettingsScreenKt.lambda-10.<anonymous> (SellerSettingsScreen.kt:135)")
	}

	// A null contentDescription leaves the icon without an accessibility label.
	Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
companion object {
    public val `lambda-10`: LocationIconLambda = LocationIconLambda()
}
}
