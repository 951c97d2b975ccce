/*
 * Shows the day's remaining plays as bold white text. For example, 3 left out of 5 reads "3 / 5
 * plays left today". Both numbers are read from the state on each invocation.
 */
package app.ui.game

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.GameUiState

internal class PlaysRemainingLabel(private val state: GameUiState) {
    /**
     * Zero, negative or over-limit values are printed as they are, because nothing here clamps
     * them.
     */
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.game.GameHubScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GameHubScreen.kt:102)
        Text(
            text = "" + this.state.playsRemaining + " / " + this.state.maxDailyPlays + " plays left today",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        )
    }
}
