/*
 * Shows a property's property type label as small bold primary-coloured text.
 */
package app.ui.rental

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.Property

@Composable
fun PropertyTypeText(property: Property) {
    // The padding belongs to the text itself, so any container drawn around it gets the inset
    // without adding its own.
    Text(
        property.propertyTypeLabel,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = AppColors.textPrimary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold
    )
}
