package app.ui.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.GameUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The memory-match game's rules (GameScreen.kt): cards, the flip of a card, levels, the score and the effects
// GameScreen runs. A round deals the level's pairs face down after a short peek; two equal faces stay up and
// score, two different ones turn back.

/** A memory card: [pairId] is shared by the two cards dealt as a pair; [text] is the face (emoji or label). */
data class MatchCard(
    val id: Int,
    val pairId: Int,
    val imageUrl: String?,
    val text: String,
    val isFlipped: Boolean = false,
    val isMatched: Boolean = false,
)

/** A level's board, [columns] by [rows]. */
data class GridSize(val columns: Int, val rows: Int)

/** Points of a pair found; a combo of consecutive pairs adds 5 more per pair in a row. */
const val MATCH_POINTS = 15
const val COMBO_POINTS = 5

/** Bonus at the end of the last level for the time taken (up to 120) and the moves used (up to 80). */
fun timeBonus(elapsedSeconds: Int) = (120 - elapsedSeconds).coerceIn(0, 120)
fun efficiencyBonus(moves: Int, pairs: Int) = (80 - (moves - pairs) * 2).coerceIn(0, 80)

/** All the pairs of the three levels: the fewest moves a whole game can take. */
val totalPairsOfAllLevels get() = gridSizes.sumOf { it.columns * it.rows / 2 }

/**
 * Turns card [index] face up. The first card of a move waits for a second; a second card makes a move:
 * the same face scores (and keeps both up), a different face locks the board until [MismatchEffect] turns
 * both back. The last pair of a level moves on to the next level, the last pair of the last level ends the
 * game, adds the bonuses and claims the reward when logged in.
 * Returns false when the tap is ignored (card already up, board locked, peek running, game not started).
 */
fun flipCard(
    index: Int,
    cardList: MutableState<List<MatchCard>>,
    isLoggedIn: Boolean,
    onClaimReward: (Int) -> Unit,
    isPeeking: MutableState<Boolean>,
    isLocked: MutableState<Boolean>,
    selectedCard: MutableState<MatchCard?>,
    pendingCard: MutableState<MatchCard?>,
    moves: MutableIntState,
    combo: MutableIntState,
    matches: MutableIntState,
    score: MutableIntState,
    message: MutableState<String?>,
    totalPairs: MutableIntState,
    elapsedSeconds: MutableIntState,
    gridIndex: MutableIntState,
    isStarted: MutableState<Boolean>,
    isFinished: MutableState<Boolean>,
    showResult: MutableState<Boolean>,
): Boolean {
    val cards = cardList.value
    val card = cards.getOrNull(index) ?: return false
    if (!isStarted.value || isPeeking.value || isLocked.value || card.isFlipped || card.isMatched) return false
    val flipped = card.copy(isFlipped = true)
    val first = selectedCard.value
    if (first == null) {
        selectedCard.value = flipped
        cardList.value = cards.mapIndexed { i, c -> if (i == index) flipped else c }
        return true
    }
    moves.intValue++
    pendingCard.value = flipped
    // the same face is a pair: a theme with fewer items than the level's pairs deals a face more than twice
    if (first.text == card.text && first.imageUrl == card.imageUrl) {
        combo.intValue++
        val points = MATCH_POINTS + COMBO_POINTS * (combo.intValue - 1)
        score.intValue += points
        matches.intValue++
        cardList.value = cards.map { c ->
            if (c.id == first.id || c.id == card.id) c.copy(isFlipped = true, isMatched = true) else c
        }
        message.value = if (combo.intValue > 1) "Combo x${combo.intValue}! +$points" else "Match! +$points"
        selectedCard.value = null
        pendingCard.value = null
        if (matches.intValue == totalPairs.intValue) finishLevel(
            isLoggedIn, onClaimReward, moves, matches, score, message, elapsedSeconds, gridIndex, isStarted, isFinished, showResult,
        )
    } else {
        combo.intValue = 0
        cardList.value = cards.mapIndexed { i, c -> if (i == index) flipped else c }
        selectedCard.value = null
        pendingCard.value = null
        isLocked.value = true
    }
    return true
}

/** The level's last pair: the next level is dealt by [AutoPlayRoutine]; after the last one the game ends. */
private fun finishLevel(
    isLoggedIn: Boolean,
    onClaimReward: (Int) -> Unit,
    moves: MutableIntState,
    matches: MutableIntState,
    score: MutableIntState,
    message: MutableState<String?>,
    elapsedSeconds: MutableIntState,
    gridIndex: MutableIntState,
    isStarted: MutableState<Boolean>,
    isFinished: MutableState<Boolean>,
    showResult: MutableState<Boolean>,
) {
    if (gridIndex.intValue < gridSizes.size - 1) {
        message.value = "Level ${gridIndex.intValue + 1} complete!"
        matches.intValue = 0
        gridIndex.intValue++
        return
    }
    score.intValue += timeBonus(elapsedSeconds.intValue) + efficiencyBonus(moves.intValue, totalPairsOfAllLevels)
    isStarted.value = false
    isFinished.value = true
    showResult.value = true
    if (isLoggedIn) onClaimReward(score.intValue)
}

/** A cell of the board: the card at [index], turned up on a tap. */
class GridCellContent(
    private val cards: List<MatchCard>,
    private val isLoggedIn: Boolean,
    private val onClaimReward: (Int) -> Unit,
    private val isPeeking: MutableState<Boolean>,
    private val isLocked: MutableState<Boolean>,
    private val cardList: MutableState<List<MatchCard>>,
    private val selectedCard: MutableState<MatchCard?>,
    private val pendingCard: MutableState<MatchCard?>,
    private val moves: MutableIntState,
    private val combo: MutableIntState,
    private val matches: MutableIntState,
    private val score: MutableIntState,
    private val message: MutableState<String?>,
    private val totalPairs: MutableIntState,
    private val elapsedSeconds: MutableIntState,
    private val gridIndex: MutableIntState,
    private val isStarted: MutableState<Boolean>,
    private val isFinished: MutableState<Boolean>,
    private val showResult: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        MatchCardItem(cards[index], isPeeking.value) {
            flipCard(
                index, cardList, isLoggedIn, onClaimReward, isPeeking, isLocked, selectedCard, pendingCard, moves, combo,
                matches, score, message, totalPairs, elapsedSeconds, gridIndex, isStarted, isFinished, showResult,
            )
        }
    }
}

/**
 * The play buttons (kind 1 on the start screen, kind 0 "play again" on the result card): clears the view
 * model's messages and starts a new game at level 1.
 */
class GameButtonClick(
    private val onStart: () -> Unit,
    private val score: MutableIntState,
    private val gridIndex: MutableIntState,
    private val elapsedSeconds: MutableIntState,
    private val combo: MutableIntState,
    private val moves: MutableIntState,
    private val matches: MutableIntState,
    private val isFinished: MutableState<Boolean>,
    private val showResult: MutableState<Boolean>,
    private val isStarted: MutableState<Boolean>,
    private val uiState: GameUiState,
    private val totalPairs: MutableIntState,
    private val selectedCard: MutableState<MatchCard?>,
    private val pendingCard: MutableState<MatchCard?>,
    private val isLocked: MutableState<Boolean>,
    private val cardList: MutableState<List<MatchCard>>,
    private val isPeeking: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onStart()
        resetGame(
            score, moves, combo, elapsedSeconds, gridIndex, matches, isFinished, showResult, isStarted,
            uiState, totalPairs, selectedCard, pendingCard, isLocked, cardList, isPeeking,
        )
    }
}

/** Counts the seconds of a running game. */
fun OneParameterSSTransformerCoroutine(
    isStarted: MutableState<Boolean>,
    elapsedSeconds: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    while (isStarted.value) {
        delay(1000)
        if (isStarted.value) elapsedSeconds.intValue++
    }
}

/** Clears the match / combo message shortly after it shows. */
fun ClearMessageEffect2(message: MutableState<String?>): suspend CoroutineScope.() -> Unit = { clearMessageEffect2(message) }

/** Ends a level's peek: the cards turn face down and the board opens to taps. */
fun ResetFlagsAfterDelay(isPeeking: MutableState<Boolean>, isLocked: MutableState<Boolean>): suspend CoroutineScope.() -> Unit =
    { resetFlagsAfterDelay(isPeeking, isLocked) }

/** Turns a mismatched pair back face down after a moment and opens the board again. */
fun MismatchEffect(cardList: MutableState<List<MatchCard>>, isLocked: MutableState<Boolean>): suspend CoroutineScope.() -> Unit =
    { pairResolveTask(cardList, isLocked) }

/** Deals the next level once the last pair of a level is found. */
fun TwoParameterSSTransformerCoroutine(
    isStarted: MutableState<Boolean>,
    gridIndex: MutableIntState,
    matches: MutableIntState,
    isLocked: MutableState<Boolean>,
    isPeeking: MutableState<Boolean>,
    isFinished: MutableState<Boolean>,
    cardList: MutableState<List<MatchCard>>,
    uiState: GameUiState,
    totalPairs: MutableIntState,
    selectedCard: MutableState<MatchCard?>,
    pendingCard: MutableState<MatchCard?>,
): suspend CoroutineScope.() -> Unit = {
    AutoPlayRoutine(isStarted, gridIndex, matches, isLocked, isPeeking, isFinished, cardList, uiState, totalPairs, selectedCard, pendingCard)
}

/** When the match theme arrives before the first move, the board is dealt again with the theme's faces. */
fun MatchThemeEffect(
    uiState: GameUiState,
    isStarted: MutableState<Boolean>,
    cardList: MutableState<List<MatchCard>>,
    gridIndex: MutableIntState,
    totalPairs: MutableIntState,
    matches: MutableIntState,
    selectedCard: MutableState<MatchCard?>,
    pendingCard: MutableState<MatchCard?>,
    isLocked: MutableState<Boolean>,
    isPeeking: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (isStarted.value && uiState.matchTheme != null && cardList.value.none { it.isMatched } && selectedCard.value == null) {
        initBoard(uiState, totalPairs, matches, selectedCard, pendingCard, isLocked, cardList, isPeeking, gridIndex.intValue)
    }
}

/** The log-in card shown instead of the game to a guest. */
@Composable
fun LoginCardContent(onLogin: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("🔐 Log in to play", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(
            "Sign in to play and earn Game Coins with your score.",
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(12.dp))
        Button(onClick = onLogin, content = SignInLabel)
    }
}
