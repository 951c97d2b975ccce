/*
 * Fills the review form's submit button with either a progress spinner or the "Submit Review"
 * text. The choice comes from the reviewLoading flag of the detail UI state held since
 * construction.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.HotelDetailUiState

// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:517)
class SubmitReviewButtonContent(
    private val state: HotelDetailUiState,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Spinner while the review is being submitted, label otherwise
        if (this.state.reviewLoading) {
            // The spinner is 18 dp with a 2 dp stroke. It uses the same accent color as the label,
            // so the button keeps one color in both states.
            CircularProgressIndicator(Modifier.size(18.dp), AppColors.accent, 2.dp)
        } else {
            Text("Submit Review", color = AppColors.accent)
        }
    }
}
