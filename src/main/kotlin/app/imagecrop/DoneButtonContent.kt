/*
 * Fills the image cropper's Done button row. It switches between a progress spinner and a check
 * icon with a bold Done label, depending on a shared loading state.
 */
package app.imagecrop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * Holds the MutableState itself rather than a Boolean, so the owner of the state can flip it and
 * this content follows.
 */
class DoneButtonContent(val isLoading: MutableState<Boolean>) {
    /**
     * Reading isLoading.value here subscribes this content to the state, so it recomposes when
     * loading starts or ends.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.example.app.ui.components.ImageCropperScreen.<anonymous>.<anonymous>.<anonymous> (ImageCropper.kt:161)
        // Spinner while the crop is being saved, otherwise a check icon with the label
        if (isLoading.value) {
            // An 18 dp spinner with a 2 dp stroke, slightly smaller than the 20 dp icon it
            // replaces.
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = AppColors.primary, strokeWidth = 2.dp)
        } else {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.primary)
            // Puts a 4 dp gap between the icon and the label.
            Spacer(Modifier.width(4.dp))
            Text(text = "Done", color = AppColors.primary, fontWeight = FontWeight.Bold)
        }
    }
}
