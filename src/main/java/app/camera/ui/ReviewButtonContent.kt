/*
 * Fills the review button's row with a check icon, an 8 dp gap and a bold label stating
 * photoCount, as a (RowScope, Composer, Int) function that Compose calls.
 */
package app.camera.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Label and check icon for the review button. */
class ReviewButtonContent(
    val photoCount: Int
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips when changed masked with 0x51 equals 16 and the composer is skipping. changed 16
        // gives 16 and skips, while changed 17 gives 17 and recomposes. The scope argument is
        // never compared itself.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-877732973, changed, -1, "com.renroro.app.camera.CaptureControls.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:700)")
        }

        // The icon has a null content description, so the text beside it is the only description.
        Icon(Icons.Default.Check, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        // The number comes straight from photoCount; for example, 3 gives "Review & Continue (3
        // photos)".
        Text("Review & Continue ($photoCount photos)", fontWeight = FontWeight.Bold)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
