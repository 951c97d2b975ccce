/*
 * Lays out the Ludo board as a square canvas inside a bordered card, sizing it from the available
 * width and splitting it into 15 cells. The same cell size in pixels goes to both the tap handler
 * and the drawer, so touch positions line up with the drawn cells.
 */
package app.ui.game

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class LudoBoardLayout(
    private val density: Density,
    private val tokens: List<Int>,
    private val selectedToken: Int,
    private val players: List<Piece>,
    private val currentIndex: Int,
    private val moveHandler: GameState,
    private val bitmaps: Map<String, Bitmap>,
    private val frameIndex: Int
) {
    @Composable
    operator fun invoke(
        p1: BoxWithConstraintsScope
    ) {
        // Takes the scope's width minus 4 dp, capped at 520 dp. For example, 400 dp gives 396 dp,
        // while 600 dp gives 520 dp.
        val maxSize = minOf(p1.maxWidth - 4.dp, 520.dp)
        // The board is 15 cells wide
        val cellPx = with(density) {
            // At density 2, 396 dp becomes 792 px, so each cell is 52.8 px.
            maxSize.toPx()
        } / 15f

        Card(
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFFA67C00)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            border = BorderStroke(2.dp, Color(0xFF6B4F0A))
        ) {
            Canvas(
                modifier = Modifier
                    .padding(6.dp)
                    .size(maxSize)
                    .pointerInput(
                        players,
                        selectedToken,
                        tokens,
                        currentIndex,
                        cellPx,
                        moveHandler,
                        block = TapGestureHandler(tokens, players, currentIndex, cellPx, moveHandler)
                    ),
                onDraw = BoardDrawer(
                    tokens = players,
                    highlights = tokens,
                    selectedIndex = currentIndex,
                    cellSize = cellPx,
                    bitmaps = bitmaps,
                    frameIndex = frameIndex
                )
            )
        }
    }
}
