/*
 * Runs a match-three game on a 7×7 board. CrushScreen keeps the board, score, moves, selection and
 * animation state in remembered holders and passes them all to CrushContent inside a Scaffold. The
 * number of gem kinds is the theme's item count, or the six built-in colours when there is no
 * theme. The top-level helpers build a board with no ready-made runs, collect every cell that sits
 * in a horizontal or vertical run, and check whether any adjacent swap would create such a run.
 */
package app.ui.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlin.random.Random

import com.renroro.app.data.model.GameTheme
import com.renroro.app.data.model.GameThemeItem
import com.renroro.app.ui.viewmodel.GameUiState

/**
 * Side length of the square board; every loop below runs 0 until GRID on both axes.
 */
private const val GRID = 7
/**
 * Shortest run of equal types that counts as a match.
 */
private const val MIN = 3

val themeColors = listOf(
    Color(0xFFEF4444), Color(0xFF3B82F6), Color(0xFF22C55E), Color(0xFFEAB308),
    Color(0xFF8B5CF6), Color(0xFFF97316)
)
val themeEmojis = listOf("🔴", "🔵", "🟢", "🟡", "🟣", "🟠")

internal val bounceEasing = CubicBezierEasing(0.34f, 1.56f, 0.64f, 1f)

@Composable
fun CrushScreen(
    uiState: GameUiState,
    isLoggedIn: Boolean,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onClaimReward: (Int) -> Unit,
    onLoadStats: () -> Unit,
    onClearMessages: () -> Unit,
) {
    val showLoginDialog = remember { mutableStateOf(false) }
    val board = remember { mutableStateOf(Array(GRID) { Array(GRID) { GemCell(0) } }) }
    val score = remember { mutableIntStateOf(0) }
    // Each game starts with 30 moves.
    val movesLeft = remember { mutableIntStateOf(30) }
    val gameStarted = remember { mutableStateOf(false) }
    val gameOver = remember { mutableStateOf(false) }
    val isAnimating = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // -1 lies outside 0 until GRID, so it cannot name a board cell.
    val selectedRow = remember { mutableIntStateOf(-1) }
    val selectedCol = remember { mutableIntStateOf(-1) }

    val crushTheme: GameTheme? = uiState.crushTheme
    val items: List<GameThemeItem>? = crushTheme?.items
    // With a theme of 4 items this gives 4 kinds, and types are then drawn from 0..3; with no
    // theme it gives 6.
    val colorCount = items?.size ?: themeColors.size
    // True only when a theme exists and at least one of its items has a non-null image.
    val hasImages = items?.any { it.image != null } == true

    // Clears a shown message again after a short while.
    LaunchedEffect(message.value) {
        if (message.value != null) {
            delay(2000)
            message.value = null
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // a closed result card (its reward claimed or not) loads the stats again: the next game needs a new game token
    LaunchedEffect(gameOver.value) { if (!gameOver.value) onLoadStats() }

    val matchedCells = remember { mutableStateOf<Set<Pair<Int, Int>>>(emptySet()) }
    val fallOffsets = remember { mutableStateOf<Map<Pair<Int, Int>, Int>>(emptyMap()) }
    val newCells = remember { mutableStateOf<Set<Pair<Int, Int>>>(emptySet()) }
    val swapProgress = remember { Animatable(0f) }
    val swappingCells = remember { mutableStateOf<Pair<Pair<Int, Int>, Pair<Int, Int>>?>(null) }
    val clearProgress = remember { Animatable(0f) }

    Scaffold(
        topBar = { TopBarContent(onBack) },
    ) { padding ->
        CrushContent(
            padding, isLoggedIn, onLogin, showLoginDialog, gameOver, uiState, colorCount, board, score,
            movesLeft, gameStarted, isAnimating, message, selectedRow, selectedCol, swapProgress, clearProgress,
            hasImages, matchedCells, fallOffsets, newCells, swappingCells, coroutineScope, items,
            onClearMessages, onClaimReward
        )
    }
}

// Fills the board so that no three equal cells line up in a row or column.
fun generateBoard(n: Int): Array<Array<GemCell>> {
    // The board is always GRID×GRID whatever n is; n only bounds the drawn types.
    val b = Array(GRID) { Array(GRID) { GemCell(0) } }
    for (r in 0 until GRID) for (c in 0 until GRID) {
        var t: Int
        // Cells are filled row by row, so the two cells to the left and the two above are already
        // set. A type is redrawn only when it would complete three in a line with them. Since at
        // most two types can be ruled out, any n of at least 3 leaves a valid choice.
        do { t = Random.nextInt(n) } while (
            (c >= 2 && b[r][c - 1].type == t && b[r][c - 2].type == t) ||
            (r >= 2 && b[r - 1][c].type == t && b[r - 2][c].type == t))
        b[r][c] = GemCell(t)
    }
    return b
}

/**
 * Collects every cell lying in a row or column run of MIN or more equal types; a cell in both a
 * row run and a column run is stored once.
 */
fun findMatches(b: Array<Array<GemCell>>): LinkedHashSet<Pair<Int, Int>> {
    val m = LinkedHashSet<Pair<Int, Int>>()
    // [s, e) is a maximal run of one type; s jumps to e so each run is measured once. For example,
    // row 2 holding 1,1,1,0 adds (2,0), (2,1) and (2,2).
    for (r in 0 until GRID) { var s = 0; while (s < GRID) { var e = s + 1; while (e < GRID && b[r][e].type == b[r][s].type) e++; if (e - s >= MIN) for (c in s until e) m.add(r to c); s = e } }
    for (c in 0 until GRID) { var s = 0; while (s < GRID) { var e = s + 1; while (e < GRID && b[e][c].type == b[s][c].type) e++; if (e - s >= MIN) for (r in s until e) m.add(r to c); s = e } }
    return m
}

// Tries every swap with the right and lower neighbour and reports whether one would create a match.
fun hasPossibleMove(b: Array<Array<GemCell>>): Boolean {
    for (r in 0 until GRID) for (c in 0 until GRID) {
        if (c + 1 < GRID) {
            // Swaps in place, tests, then swaps back, so the caller's board is unchanged whether
            // or not a move is found.
            val t = b[r][c]; b[r][c] = b[r][c + 1]; b[r][c + 1] = t
            val f = findMatches(b).isNotEmpty(); b[r][c + 1] = b[r][c]; b[r][c] = t
            if (f) return true
        }
        if (r + 1 < GRID) {
            val t = b[r][c]; b[r][c] = b[r + 1][c]; b[r + 1][c] = t
            val f = findMatches(b).isNotEmpty(); b[r + 1][c] = b[r][c]; b[r][c] = t
            if (f) return true
        }
    }
    return false
}
