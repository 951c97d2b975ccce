/*
 * Renders the "RECENT TOP-UPS" block as one lazy-list item. It has a 16dp gap, a small grey
 * heading in capitals, then a rounded, slightly raised card whose body is RecentOrdersCard.
 * Everything is indented 16dp on both sides. This section only arranges and styles the block. The
 * order list and the formatted amounts come from the two states, which are passed on unchanged.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.TopupUiState

class RecentTopUpsSection(
    @JvmField val topupState: State<TopupUiState>,
    @JvmField val selectedCategoryState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:541)
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // 11sp bold grey with 0.5sp letter spacing is the same heading style used by the step
            // headers in this list.
            Text(
                text = "RECENT TOP-UPS",
                color = Color.Gray,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The card's colour follows the theme's surface colour. selectedCategoryState is
            // handed to RecentOrdersCard as its rate state, so that is the value formatAmount
            // receives for every order amount.
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                content = { RecentOrdersCard(topupState, selectedCategoryState)(this) }
            )
        }
    }
}
