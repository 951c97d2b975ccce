/*
 * Shows the given string unchanged as a small, medium-weight label in a fixed colour, with 6dp
 * horizontal and 2dp vertical padding.
 */
package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TimeLeftLabel(
    val text: String
) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.home.AuctionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:714)
        Text(
            this.text,
            modifier = Modifier.padding(6.dp, 2.dp),
            color = Color(4293870660),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
