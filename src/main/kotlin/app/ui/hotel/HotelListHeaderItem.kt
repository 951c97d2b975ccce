/*
 * Draws the hotel list's top banner as one lazy item: a title and subtitle over a vertical
 * gradient, plus a results count badge once the ui state carries pagination.
 */
package app.ui.hotel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.renroro.app.ui.viewmodel.HotelListUiState

// com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:77)
class HotelListHeaderItem(
    val uiState: HotelListUiState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Background comes before padding in the chain, so the gradient also fills the 20dp
        // padding. It runs from HotelListComposables.accentColor at the top to secondaryColor at
        // the bottom.
        val boxModifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(HotelListComposables.accentColor, HotelListComposables.secondaryColor)))
            .padding(20.dp)
        Box(boxModifier) {
            Column {
                Text(
                    text = "Stay & Celebrate in Brunei",
                    color = AppColors.onGradient,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp,
                )
                Spacer(Modifier.height(4.dp))
                // Uses the same on-gradient color at 70% opacity, dimming the subtitle under the
                // title.
                Text(
                    text = "Hotels, resorts, wedding & event venues",
                    color = AppColors.onGradient.copy(alpha = 0.7f),
                    fontSize = 13.sp,
                )
                // Read into a local so the null test and the smart cast apply to one value. The
                // badge and its 10dp gap are both skipped while pagination is null.
                val pagination = uiState.pagination
                if (pagination != null) {
                    Spacer(Modifier.height(10.dp))
                    // The 15% opacity fill makes a translucent badge. ResultsCountText is given
                    // the whole ui state rather than the pagination value.
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = AppColors.onGradient.copy(alpha = 0.15f),
                        content = { ResultsCountText(uiState) },
                    )
                }
            }
        }
    }
}
