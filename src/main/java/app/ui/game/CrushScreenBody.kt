/*
 * Builds the body of a match-three game screen as a composable lambda that a scaffold calls with
 * its inner padding. The caller owns all game state: the grid, score, moves, selection, the busy,
 * won and lost flags, the cleared, moving and swapped cell sets, and the two animation progress
 * values. This code only reads that state to draw it; the play button's action and each cell's
 * pointer handler receive the same holders and change them. Which parts show depends on the
 * started, won and lost flags. Each animation frame recomputes every cell's offset and scale from
 * the swap and fall progress values.
 */
package app.ui.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.renroro.app.R
import com.renroro.app.data.model.GameThemeItem
import com.renroro.app.ui.viewmodel.GameUiState

import kotlinx.coroutines.CoroutineScope

/**
 * The composable is returned rather than composed directly. Parameters are captured once per call,
 * and each recomposition reads current values through the passed state holders. The two Animatable
 * values are read via .value during composition, so animating them from coroutineScope recomposes
 * the board on every frame.
 */
internal fun crushScreenBody(
    started: Boolean,
    onStart: () -> Unit,
    isWon: MutableState<Boolean>,
    isLost: MutableState<Boolean>,
    uiState: GameUiState,
    themeCount: Int,
    board: MutableState<Array<Array<GemCell>>>,
    score: MutableIntState,
    moves: MutableIntState,
    selected: MutableState<Boolean>,
    isBusy: MutableState<Boolean>,
    message: MutableState<String?>,
    selectedRow: MutableIntState,
    selectedCol: MutableIntState,
    fallProgress: Animatable<Float, AnimationVector1D>,
    swapProgress: Animatable<Float, AnimationVector1D>,
    useThemeImages: Boolean,
    clearedCells: MutableState<Set<Pair<Int, Int>>>,
    pointsByCell: MutableState<Map<Pair<Int, Int>, Int>>,
    movingCells: MutableState<Set<Pair<Int, Int>>>,
    swapPair: MutableState<Pair<Pair<Int, Int>, Pair<Int, Int>>?>,
    coroutineScope: CoroutineScope,
    themes: List<GameThemeItem>?,
    onRestart: () -> Unit,
    onNavigate: (Int) -> Unit,
): @Composable (PaddingValues) -> Unit = { innerPadding ->

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Hero header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color(0xFFE11D48), Color(0xFFF97316)),
                    ),
                )
                .padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {

            // The logo, title and tagline are stacked and centred on the gradient banner.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {

                Image(
                    painter = painterResource(id = R.drawable.brusitecrush),
                    contentDescription = "Renroro Crush",
                    modifier = Modifier.size(48.dp)
                )

                Text(
                    text = "Renroro Crush",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.ExtraBold,
                )

                Text(
                    text = "Swap gems, match 3+, chain combos!",
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 13.sp,
                )

            }

        }

        Spacer(Modifier.height(12.dp))

        // This if/else-if picks either the login card or the plays panel. The board block further
        // down is a separate if, so it can render beneath either of them when won or lost is
        // already set.
        if (!started) {

            Card(
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(16.dp),
            ) {

                // onStart is the login action. The caller owns started, so this card stays until
                // the caller recomposes with started set to true.
                LoginCardContent(onLogin = onStart)

            }

        } else if (!isWon.value && !isLost.value) {

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Surface(shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.primaryContainer) {

                    // PlaysRemainingText returns a composable, which is invoked at once inside the
                    // surface. CoinRewardsCardLambda and PlayButtonLambda below are used the same
                    // way.
                    PlaysRemainingText(state = uiState)()

                }

                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
                ) {

                    CoinRewardsCardLambda()

                }

                // The button is playable only when at least one play is left and nothing is
                // loading. For example, playsRemaining 0 or isLoading true disables it. The same
                // flag goes to the label lambda.
                val playable = uiState.playsRemaining > 0 && !uiState.isLoading

                // The action is keyed on themeCount alone. Every other argument is a state holder
                // whose reference stays fixed, so only a change in the number of gem types needs a
                // new reset action.
                val onClick = remember(themeCount) {
                    ResetBoardAction(
                        themeCount, board, score, moves, selected, isLost,
                        isBusy, isWon, message, selectedRow, selectedCol,
                    )
                }

                // A press runs ResetBoardAction on the shared holders. Its changes to board,
                // score, moves and the flags appear on the next recomposition.
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(0.7f),
                    enabled = playable,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE11D48)),
                ) {

                    PlayButtonLambda(uiState, playable)()

                }

            }

        }

        // This block depends only on the won and lost flags, not on started. It shows the score
        // bar, the board and the feedback message.
        if (isWon.value || isLost.value) {

            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "Score",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                    Text(
                        "${score.value}",
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                    )
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "Moves",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                    // The move count turns red at 5 or fewer moves left. For example, 6 draws in
                    // the normal colour and 5 draws in red.
                    Text(
                        "${moves.value}",
                        color = if (moves.value <= 5) Color(0xFFEF4444) else MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                    )
                }
            }
            // ── Board ──────────────────────────────────────────────────
            val density = LocalDensity.current
            val cellSize = 44.dp
            val gap = 3.dp

            // ── Render animated board ──────────────────────────────────
            val cellPx = with(density) { (cellSize + gap).toPx() }

            // cellPx is the pixel distance between the origins of neighbouring cells (44dp cell
            // plus 3dp gap). Every swap and fall offset is measured in this unit. The box width is
            // 7×44 + 6×3 + 8 = 334dp, where the extra 8dp covers the 4dp padding on each side.
            Box(
                Modifier.width(cellSize * 7 + gap * 6 + 8.dp).padding(4.dp),
                Alignment.Center,
            ) {
                // spacedBy(gap) is used in both the column and each row. This makes the on-screen
                // step between cells equal to cellPx, so a full swap offset lands exactly on the
                // neighbour's slot.
                Column(
                    Modifier.clip(RoundedCornerShape(12.dp)),
                    Arrangement.spacedBy(gap),
                    Alignment.Start,
                ) {
                    // The grid is a fixed 7 by 7 loop. board.value must hold at least 7 rows of at
                    // least 7 cells, or the indexing throws.
                    for (r in 0 until 7) {
                        Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                            for (c in 0 until 7) {
                                val cell = board.value[r][c]
                                // At most one cell is selected. A selectedRow or selectedCol
                                // outside 0..6 selects none.
                                val isSelected = r == selectedRow.value && c == selectedCol.value
                                // When a cell enters clearedCells, its scale animates to 0 over
                                // 400 ms. When it leaves, the scale returns to 1 with the same
                                // tween. The animation state is tied to the cell's position in the
                                // loop.
                                val gemScale by animateFloatAsState(
                                    targetValue = if (clearedCells.value.contains(Pair(r, c))) 0f else 1f,
                                    animationSpec = tween(
                                        durationMillis = 400,
                                        easing = FastOutSlowInEasing,
                                    ),
                                    label = "gemScale",
                                )
                                    // Cells that fell start above their slot and drop in as fallProgress runs
                                    val fallFraction = pointsByCell.value[Pair(r, c)] ?: 0
                                    val hasActiveAnim = movingCells.value.contains(Pair(r, c))
                                    // The map value is a row count. With cellPx 100 and a value of
                                    // 2, fallProgress 0 gives -200 px, 0.5 gives -100 px and 1
                                    // gives 0. A missing entry, or a value of 0 or less, gives no
                                    // offset.
                                    val cellGravY = if (fallFraction > 0)
                                        -(1f - fallProgress.value) * fallFraction * cellPx else 0f
                                    // Cells in movingCells also grow from scale 0 to 1 as
                                    // fallProgress runs from 0 to 1. This factor is multiplied
                                    // with gemScale, so a cleared cell stays hidden.
                                    val cellFallScale = if (hasActiveAnim) fallProgress.value else 1f

                                    // The two swapped gems move toward each other's slot
                                    var swapOffsetX = 0f
                                    var swapOffsetY = 0f
                                    // The labelled run exits early when swapPair is null, leaving
                                    // both swap offsets at 0.
                                    run reset@{
                                        val sp = swapPair.value ?: return@reset
                                        val (r1, c1) = sp.first
                                        val (r2, c2) = sp.second
                                        val t = swapProgress.value
                                        val isA = r == r1 && c == c1
                                        val isB = r == r2 && c == c2
                                        // Example: A is (3,2) and B is (3,3). A shifts by
                                        // +1×cellPx×t in x, and B by -1×cellPx×t. At t = 1 each
                                        // sits on the other's slot, with a y offset of 0. If both
                                        // pairs name the same cell, isA is checked first and wins.
                                        swapOffsetX = when {
                                            isA -> (c2 - c).toFloat() * cellPx * t
                                            isB -> (c1 - c).toFloat() * cellPx * t
                                            else -> 0f
                                        }
                                        swapOffsetY = when {
                                            isA -> (r2 - r).toFloat() * cellPx * t
                                            isB -> (r1 - r).toFloat() * cellPx * t
                                            else -> 0f
                                        }
                                    }
                                    // Each cell keeps its own drag offsets and dragging flag,
                                    // remembered at its position in the fixed loop. They are only
                                    // handed to GemPointerInput, not read here.
                                    val dragOffsetX = remember { mutableFloatStateOf(0f) }
                                    val dragOffsetY = remember { mutableFloatStateOf(0f) }
                                    val isDragging = remember { mutableStateOf(false) }

                                // Swap and fall offsets are added in y and truncated to whole
                                // pixels. The coloured disc is drawn only when theme images are
                                // off. The selected gem is fully opaque, others are at 0.85, and
                                // types outside themeColors are transparent. Pointer input is
                                // attached only while not busy, with isWon true and selected
                                // false. It restarts when r, c or the GemPointerInput key changes.
                                Box(
                                    modifier = Modifier
                                        .size(cellSize)
                                        .offset { IntOffset(
                                            swapOffsetX.toInt(),
                                            (swapOffsetY + cellGravY).toInt(),
                                        ) }
                                        .scale(gemScale * cellFallScale)
                                        .clip(CircleShape)
                                        .background(
                                            if (!useThemeImages) (if (cell.type in themeColors
                                                    .indices
                                            ) themeColors[cell.type].copy(
                                                alpha = if (isSelected) 1f
                                                else if (cell.type < 0) 0f else 0.85f,
                                            )
                                            else Color.Transparent)
                                            else Color.Transparent,
                                        )
                                        .then(
                                            if (!isBusy.value && isWon.value && !selected.value
                                            ) Modifier.pointerInput(
                                                r,
                                                c,
                                                GemPointerInput(r, c, selectedRow, selectedCol, dragOffsetX, dragOffsetY, isDragging,
                                                    density, coroutineScope, isBusy, isWon, selected, swapProgress, fallProgress, swapPair, board, moves, score, message, clearedCells, themeCount, pointsByCell, movingCells, isLost),
                                            ) else Modifier,
                                        ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // The image path requires themes to be non-null and to hold at
                                    // least themeCount entries whenever useThemeImages is on.
                                    // Types outside 0 until themeCount fall through to the emoji
                                    // branch even in image mode.
                                    if (useThemeImages && cell.type in 0 until themeCount) {
                                        val theme = themes!![cell.type]
                                        // A theme with no image leaves the cell blank, since the
                                        // background is transparent in image mode.
                                        if (theme.image != null) {
                                            AsyncImage(
                                                model = theme.image,
                                                contentDescription = theme.label,
                                                modifier = Modifier.fillMaxSize(0.85f),
                                                contentScale = ContentScale.Fit,
                                            )
                                        }
                                    } else {
                                        // A type with no entry in themeEmojis renders an empty
                                        // cell.
                                        if (cell.type in themeEmojis.indices) {
                                            Text(
                                                text = themeEmojis[cell.type],
                                                fontSize = 22.sp,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // ── Feedback message ──────────────────────────────────────
                val msg = message.value
                // The message is drawn last in the box, so it overlays the bottom edge of the
                // grid. A null message hides it.
                if (msg != null) {
                    Text(
                        msg,
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp)
                            .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        color = Color(0xFFF59E0B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

        }

        // Game complete
        if (isLost.value) {

            // This card is shown only on a loss and comes after the board, so a lost game shows
            // both the final board and this card.
            Card(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {

                // PointsCardContent returns a composable that takes a receiver. It is called with
                // the card's ColumnScope as this, and it gets the restart and navigation callbacks
                // plus the score and flag holders.
                PointsCardContent(
                    uiState, started, onRestart, onNavigate,
                    score, isLost, isWon,
                )(this)

            }

        }

    }
}
