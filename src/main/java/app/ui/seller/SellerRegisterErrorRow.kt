/*
 * Composable content that shows the registration error as a padded row: a 20 dp error icon, an 8
 * dp gap, then the message, all in the theme's error color. The message comes from the
 * SellerRegisterState captured at construction, so the row shows whatever error that object holds
 * when invoked.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerRegisterState
import kotlin.jvm.internal.Lambda

class SellerRegisterErrorRow(
    registerState: SellerRegisterState
) : Lambda<Unit>(2),
Function2<Composer, Int, Unit> {
val registerState = registerState
override fun invoke(p1: Composer, p2: Int) {
val `$composer` = p1
val `$changed` = p2

// When the change bits under mask 0xb equal 2 and the composer is skipping, the previous row is
// reused.
if (`$changed` and 0xb == 2 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	if (isTraceInProgress()) {
		traceEventStart(1432887366, `$changed`, -1, "com.renroro.app.ui.screens.seller.SellerRegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerRegisterScreen.kt:118)")
	}

	// Vertical centering keeps the 20 dp icon level with the 13 sp text line whatever their
	// heights.
	Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
		Icon(imageVector = Icons.Filled.Error, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.error)
		Spacer(modifier = Modifier.width(8.dp))
		// The message is shown as it is; an empty message still leaves the icon and gap visible.
		Text(text = registerState.error, color = AppColors.error, fontSize = 13.sp)
	}

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
}
