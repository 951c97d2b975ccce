/*
 * Draws the rental list's banner: a full-width green vertical gradient with a title and subtitle.
 * When the UI state carries pagination, it also shows a translucent rounded badge holding the
 * property count. The count text comes from PropertyCountText, built from the whole state and
 * invoked directly.
 */
package app.ui.rental

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.RentalListUiState

@Composable
fun RentalListHeader(state: RentalListUiState) {
    // The background is applied before the padding, so the gradient also fills the padded area and
    // the 20dp only insets the text.
    Box(
        modifier = Modifier.fillMaxWidth().background(
            Brush.verticalGradient(listOf(RentalGreen, RentalGreenLight))
        ).padding(20.dp)
    ) {
        Column {
            Text(
                "Find Your Space in Brunei",
                color = AppColors.textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 28.sp
            )
            Spacer(Modifier.height(4.dp))
            // The subtitle reuses the title colour at 70% alpha so it reads as secondary against
            // the gradient.
            Text(
                "Housing, offices, event spaces & more",
                color = AppColors.textPrimary.copy(alpha = 0.7f),
                fontSize = 13.sp
            )

            val pg = state.pagination
            // Without pagination, neither the spacer nor the badge is drawn, and the header ends
            // at the subtitle.
            if (pg != null) {
                Spacer(Modifier.height(10.dp))
                // The badge fill is the text colour at 15% alpha, a faint tint over the gradient.
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = AppColors.textPrimary.copy(alpha = 0.15f)
                ) {
                    // PropertyCountText(state) builds a value that is then called to emit the
                    // text.
                    PropertyCountText(state)()
                }
            }
        }
    }
}
