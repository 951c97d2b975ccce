package app.ui.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import com.renroro.app.data.model.GameThemeItem
import com.renroro.app.ui.viewmodel.GameUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.random.Random

// The match-3 "crush" game (CrushScreen.kt): a 7 × 7 board of gems; a drag swaps a gem with its neighbour, a swap
// that lines up 3 or more of a kind clears them, the gems above fall and new ones drop in, and the cascades score
// more each level deep (boardCascadeAction). 30 moves a game.

/** A gem of the board: its [type] (colour / theme item), -1 while cleared; [id] tells equal gems apart. */
data class GemCell(val type: Int, val id: Long = Random.nextLong())

/** The crush screen's scaffold body (its pieces are in crushScreenBody). */
@Composable
fun CrushContent(
    padding: PaddingValues,
    isLoggedIn: Boolean,
    onLogin: () -> Unit,
    isPlaying: MutableState<Boolean>,
    gameOver: MutableState<Boolean>,
    uiState: GameUiState,
    colorCount: Int,
    board: MutableState<Array<Array<GemCell>>>,
    score: MutableIntState,
    movesLeft: MutableIntState,
    inputBlocked: MutableState<Boolean>,
    isAnimating: MutableState<Boolean>,
    message: MutableState<String?>,
    selectedRow: MutableIntState,
    selectedCol: MutableIntState,
    swapProgress: Animatable<Float, AnimationVector1D>,
    clearProgress: Animatable<Float, AnimationVector1D>,
    hasImages: Boolean,
    matchedCells: MutableState<Set<Pair<Int, Int>>>,
    fallOffsets: MutableState<Map<Pair<Int, Int>, Int>>,
    newCells: MutableState<Set<Pair<Int, Int>>>,
    swappingCells: MutableState<Pair<Pair<Int, Int>, Pair<Int, Int>>?>,
    coroutineScope: CoroutineScope,
    items: List<GameThemeItem>?,
    onClearMessages: () -> Unit,
    onClaimReward: (Int) -> Unit,
) {
    crushScreenBody(
        isLoggedIn, onLogin, isPlaying, gameOver, uiState, colorCount, board, score, movesLeft, inputBlocked,
        isAnimating, message, selectedRow, selectedCol, swapProgress, clearProgress, hasImages, matchedCells,
        fallOffsets, newCells, swappingCells, coroutineScope, items, onClearMessages, onClaimReward,
    )(padding)
}

/**
 * A gem's drag: touching it selects it (ResetStateLambda), dragging past the threshold swaps it with the neighbour
 * in the drag's direction and plays the turn (BoardDragHandler → boardCascadeAction).
 */
fun GemPointerInput(
    row: Int,
    col: Int,
    selectedRow: MutableIntState,
    selectedCol: MutableIntState,
    dragOffsetX: MutableFloatState,
    dragOffsetY: MutableFloatState,
    isDragging: MutableState<Boolean>,
    density: Density,
    coroutineScope: CoroutineScope,
    isBusy: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    inputBlocked: MutableState<Boolean>,
    swapProgress: Animatable<Float, AnimationVector1D>,
    fallProgress: Animatable<Float, AnimationVector1D>,
    swapPair: MutableState<Pair<Pair<Int, Int>, Pair<Int, Int>>?>,
    board: MutableState<Array<Array<GemCell>>>,
    moves: MutableIntState,
    score: MutableIntState,
    message: MutableState<String?>,
    clearedCells: MutableState<Set<Pair<Int, Int>>>,
    themeCount: Int,
    fallDistances: MutableState<Map<Pair<Int, Int>, Int>>,
    newCells: MutableState<Set<Pair<Int, Int>>>,
    gameOver: MutableState<Boolean>,
): suspend PointerInputScope.() -> Unit = {
    detectDragGestures(
        onDragStart = ResetStateLambda(row, col, selectedRow, selectedCol, dragOffsetX, dragOffsetY, isDragging),
        onDragEnd = {
            selectedRow.intValue = -1
            selectedCol.intValue = -1
        },
        onDrag = BoardDragHandler(
            density, row, col, isDragging, dragOffsetX, dragOffsetY, coroutineScope, isBusy, isPlaying, inputBlocked,
            swapProgress, fallProgress, swapPair, board, moves, score, message, clearedCells, themeCount, fallDistances,
            newCells, gameOver, selectedRow, selectedCol,
        ),
    )
}

// The crush result card's button labels (ComposableSingletons$CrushScreenKt)
object CrushScreenLambdas {
    val claimButtonContent: @Composable RowScope.() -> Unit = ClaimRewardLambda
    val closeButtonContent: @Composable RowScope.() -> Unit = { CloseButtonLabel.instance(this) }
}
