/*
 * Supplies the row content of the confirm button: an 18dp check icon, an 8dp gap and a bold label,
 * laid out by the caller's Row.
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

internal object UsePhotosButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        // With a null content description, accessibility services skip the icon and read only the
        // label text.
        Icon(Icons.Default.Check, null, Modifier.size(18.dp))
        // Gap between the check icon and the label
        Spacer(Modifier.width(8.dp))
        Text("Use Photos & Create Product", fontWeight = FontWeight.Bold)
    }
}
