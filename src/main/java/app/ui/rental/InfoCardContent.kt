/*
 * Builds a ColumnScope content lambda that, when invoked inside a caller's card, lays out a
 * padded, horizontally centred column. The column holds a 22dp icon tinted with BrandColor, a bold
 * 14sp label in the primary text colour, and a 10sp value in the tertiary colour.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColorScheme

// Card body showing an icon above a bold label and a small value line.
internal fun InfoCardContent(
    icon: ImageVector,
    colors: AppColorScheme,
    label: String,
    value: String,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative because contentDescription is null, so accessibility services
        // read only the label and value texts.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = BrandColor,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = label,
            color = colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // The value is smaller and uses a lighter colour than the label, so it sits visually
        // beneath the label rather than competing with it.
        Text(
            text = value,
            color = colors.textTertiary,
            fontSize = 10.sp,
        )
    }
}
