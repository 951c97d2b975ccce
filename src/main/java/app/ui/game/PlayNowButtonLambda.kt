/*
 * Fills a button's row content with a black play icon, an 8 dp gap and bold black "Play Now" text.
 * The children go into the caller's Row, which places them left to right in that order.
 */
package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PlayNowButtonLambda {

    @Composable
    operator fun invoke(scope: RowScope) {
        Icon(Icons.Default.PlayArrow, "Play", modifier = Modifier.size(24.dp), tint = Color.Black)
        Spacer(modifier = Modifier.width(8.dp))
        Text("Play Now", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
    }

    companion object {
        /**
         * A single shared instance can serve every caller, since the class holds no state.
         */
        @JvmField val instance = PlayNowButtonLambda()
    }
}
