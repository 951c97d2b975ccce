/*
 * Shows the property's description under a bold "Description" heading in the screen's theme
 * colours. When there is no text, nothing is drawn at all, the spacing included.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property

// The rental detail's description section
@Composable
fun RentalDescriptionItem(property: Property, colors: AppColorScheme) {
    // Copying into a local lets the null check below smart-cast the value to String.
    val description = property.description
    // Null, empty or whitespace-only descriptions skip the whole section, so no gap is left in the
    // detail list.
    if (!description.isNullOrBlank()) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text("Description", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // The 22sp line height spaces out long multi-line text.
            Text(description, color = colors.textSecondary, fontSize = 14.sp, lineHeight = 22.sp)
            Spacer(Modifier.height(16.dp))
        }
    }
}
