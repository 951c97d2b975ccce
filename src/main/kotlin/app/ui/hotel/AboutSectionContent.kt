/*
 * Renders a hotel's About block as one lazy-list item: a heading, the description and a bottom
 * gap, coloured from the scheme passed in.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColorScheme
import com.renroro.app.data.model.Hotel

// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:285)
class AboutSectionContent(
    @JvmField val hotel: Hotel,
    @JvmField val colors: RenroroColorScheme
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text("About", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // A null description becomes an empty string, so the heading still shows, above an
            // empty body.
            Text(hotel.description ?: "", color = colors.textSecondary, fontSize = 14.sp, lineHeight = 22.sp)
            // The 16dp spacer is inside the padded column, where it separates this block from the
            // next item.
            Spacer(Modifier.height(16.dp))
        }
    }
}
