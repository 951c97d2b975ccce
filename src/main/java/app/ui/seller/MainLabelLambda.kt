/*
 * Composable content slot that renders a small bold white "Main" label with tight padding. It
 * takes no inputs, so one companion instance serves every use.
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
import kotlin.jvm.internal.Lambda

class MainLabelLambda : Lambda<Unit>(2),
Function2<Composer, Int, Unit> {
override fun invoke(p1: Composer, p2: Int) {
val `$composer` = p1
val `$changed` = p2

// The body runs only when the masked change bits differ from 2 or the composer is not skipping;
// otherwise the earlier label is kept.
if (`$changed` and 0xb == 2 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	if (isTraceInProgress()) {
		traceEventStart(1580198771, `$changed`, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductFormScreenKt.lambda-7.<anonymous> (SellerProductFormScreen.kt:263)")
	}

	// The text is white at 9 sp with 4 dp horizontal and 1 dp vertical padding, and this slot
	// draws no background of its own, so any contrast has to come from the container it is placed
	// in.
	Text(text = "Main", modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp), color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
companion object {
    /**
     * One shared instance, so repeated compositions receive an identical lambda reference and do
     * not see a changed parameter.
     */
    public val `lambda-7`: MainLabelLambda = MainLabelLambda()
}
}
