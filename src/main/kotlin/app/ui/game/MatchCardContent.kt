package app.ui.game

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * Card content of a match card: while the state value is above 90 the card's
 * image (or its text when there is no image) is shown on a graphics layer,
 * otherwise a faded "?".
 */
class MatchCardContent(
    val confidence: State<Float>,
    val match: MatchCard
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.game.MatchCardItem.<anonymous> (GameScreen.kt:757)
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (confidence.value > 90.0f) {
                // Inner box drawn through its own graphics layer
                Box(
                    Modifier.fillMaxSize().graphicsLayer(GraphicsRotateLambda.instance),
                    contentAlignment = Alignment.Center
                ) {
                    if (match.imageUrl != null) {
                        AsyncImage(
                            match.imageUrl, match.text, Modifier.fillMaxSize(0.75f),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        Text(text = match.text, fontSize = 28.sp)
                    }
                }
            } else {
                Text(
                    "?",
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }
    }
}
