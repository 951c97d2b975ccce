/*
 * Builds Row content for the play button from a GameUiState and a flag. It shows a spinner while
 * loading, otherwise a bold 16sp label.
 */
package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.GameUiState

fun PlayButtonLambda(
    state: GameUiState,
    canPlay: Boolean
): @Composable RowScope.() -> Unit = {
    val isLoading = state.isLoading
    if (!isLoading) {
        // canPlay only chooses the text. When it is false the label asks the player to come back
        // tomorrow, and this lambda disables nothing.
        val s = if (canPlay) "\u25b6 Play Crush" else "Come back tomorrow!"
        val sp = 16.sp
        val bold = FontWeight.Bold

        Text(
            s,
            fontSize = sp,
            fontWeight = bold,
        )
    } else {
        // The 20dp size and 2dp stroke keep the white spinner small enough to take the label's
        // place in the row.
        val size = Modifier.size(20.dp)

        CircularProgressIndicator(
            modifier = size,
            color = Color.White,
            strokeWidth = 2.dp,
        )
    }
}
