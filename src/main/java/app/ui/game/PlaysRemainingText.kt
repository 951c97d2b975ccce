/*
 * Returns a composable that shows plays remaining against the daily maximum from a GameUiState,
 * for example 3 and 5 give "3 / 5 plays remaining".
 */
package app.ui.game

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.GameUiState

fun PlaysRemainingText(
    state: GameUiState
): @Composable () -> Unit = {
    Text(
        "${state.playsRemaining} / ${state.maxDailyPlays} plays remaining",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold
    )
}
