/*
 * Shows a compact row with a photo-library icon and the number of images in the detail state. For
 * example, five images read "5 photos". The icon and text share one secondary text color so they
 * read as a single caption.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.RentalDetailUiState

internal class PhotoCountRow(
    private val uiState: RentalDetailUiState
) {

    @Composable
    operator fun invoke() {
        val subtitleColor = AppColors.TextSecondary
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the count text next to it.
            Icon(
                Icons.Default.PhotoLibrary,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = subtitleColor
            )
            Spacer(Modifier.width(4.dp))
            // The count is the size of the images list at composition time; an empty list reads "0
            // photos".
            Text(
                "${uiState.images.size} photos",
                color = subtitleColor,
                fontSize = 11.sp
            )
        }
    }
}
