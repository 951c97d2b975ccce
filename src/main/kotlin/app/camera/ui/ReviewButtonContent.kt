/*
 * Fills the review button's row with a check icon, an 8 dp gap and a bold label carrying the
 * captured photo count.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Label and check icon for the review button. */
class ReviewButtonContent(
    val photoCount: Int
) {

    /**
     * Called with the button's RowScope, so the three children are laid out left to right.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.camera.CaptureControls.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:700)
        Icon(Icons.Default.Check, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        // The count is inserted as given; for example, photoCount 3 gives "Review & Continue (3
        // photos)".
        Text("Review & Continue ($photoCount photos)", fontWeight = FontWeight.Bold)
    }
}
