/*
 * Draws a white Close icon with 4dp padding and a null content description, so accessibility
 * services read no label for it. When nothing needs redrawing, the earlier output is reused
 * instead.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp


object CloseIconComposable : Function2 {
    override fun invoke(composer: Composer, intValue: Int) {
        // The masked bits of intValue equaling 2, together with composer.skipping, lets the group
        // be skipped; otherwise the icon is emitted, inside trace start and end calls only while a
        // trace is running.
        if ((intValue and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else { if (isTraceInProgress()) traceEventStart(-1711977874, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductFormScreenKt.lambda-6.<anonymous> (SellerProductFormScreen.kt:255)"); Icon(Icons.Default.Close, null, Modifier.padding(4.dp), Color.White, composer, 3504, 0); if (isTraceInProgress()) traceEventEnd() }
    }
}
