/*
 * Draws the inside of a service shortcut card: a tinted circle holding the icon, then a centred
 * title and subtitle. The accent arrives as a packed Color value in a Long and is unpacked with
 * Color(accentColor.toULong()), which restores the same Color whose value was passed in. Text
 * colours come from the AppColorScheme passed in, not from a theme lookup.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme

/**
 * accentColor must hold Color.value as a Long, as CategoryRow produces it. An ARGB literal passed
 * in directly would be read as packed bits and give a different colour.
 */
class ServiceCard(
    @JvmField val accentColor: Long,
    @JvmField val colors: AppColorScheme,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val icon: ImageVector,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.home.ServiceCard.<anonymous> (HomeScreen.kt:607)
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The circle's background is the accent at 15% alpha, while ServiceCardIcon gets the
            // opaque accent, so the icon stands out against its own tint.
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = Color(accentColor.toULong()).copy(alpha = 0.15f),
                content = ServiceCardIcon(icon, Color(accentColor.toULong())),
            )
            Spacer(Modifier.height(8.dp))
            // fillMaxWidth gives TextAlign.Center the whole card width to centre in. A long title
            // is cut to one line and ends with an ellipsis.
            Text(
                title,
                modifier = Modifier.fillMaxWidth(),
                color = colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle follows the same one-line ellipsis rule, in the tertiary text colour at
            // 10sp.
            Text(
                subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = colors.textTertiary,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
