/*
 * Shows a 64 dp hotel icon tinted with the scheme's tertiary text color and no content
 * description, so accessibility services pass over it.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme

/**
 * Hotel icon shown in HotelDetailScreen
 */
class HotelDetailIconItem(
    private val colors: AppColorScheme
) {

    @Composable
    operator fun invoke() {
        Icon(
            Icons.Filled.Hotel,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = colors.textTertiary
        )
    }
}
