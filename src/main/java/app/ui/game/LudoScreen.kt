package app.ui.game

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.actions.ClickActionLambda
import com.renroro.app.ui.viewmodel.GameUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

// The Ludo screen (LudoScreen.kt): the match against the app's players, its dice, its board and its result.

/**
 * The Ludo screen: choose 1 vs 1 (free) or 4 players, play against the app's players, claim the match's points.
 * The capture and move scenes, the app's turns and the sprites' frames run as effects here.
 */
@Composable
fun BoardLayout(
    state: GameUiState,
    isLoggedIn: Boolean,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onClaimReward: (Int) -> Unit,
    onLoadStats: () -> Unit,
    onClearMessages: () -> Unit,
) {
    // Kept across recompositions, so the match survives redraws of the screen; it is lost when the
    // screen leaves composition.
    val game = remember { GameState() }
    // the characters' sprite sheets ("<name>_<animation>") and their front images (by name)
    val playerTokens = remember { mutableStateMapOf<String, Bitmap>() }
    val botTokens = remember { mutableStateMapOf<String, Bitmap>() }
    // 2 stands for 1 vs 1: the result card labels every other value "4 Players".
    val playerMode = remember { mutableIntStateOf(2) }
    val selectedColor = remember { mutableIntStateOf(0) }

    // Keyed on Unit, the art loads once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { loadEntriesEffect(botTokens, playerTokens) }
    // Runs again each time the flag changes, cancelling the run still in progress for the old
    // value.
    LaunchedEffect(game.isDefeatPlaying.value) { DyingAnimationRoutine(game) }
    LaunchedEffect(game.isResolving.value) { RunAnimationRoutine(game) }
    // the sprites walk while the match runs (without sprites there is nothing to animate)
    LaunchedEffect(game.isGameActive.value, botTokens.size) { if (botTokens.isNotEmpty()) animateFrameLoop(game) }
    // The turn loop restarts whenever any listed value changes. A new state that decides whose
    // turn it is must be added to these keys, or the loop will not react to it.
    LaunchedEffect(
        game.currentIndex.intValue, game.tokenCount, game.history.size, game.isRollDue.value, game.isRolling,
        game.isResolving.value, game.isDefeatPlaying.value,
    ) { autoAdvanceLoop(game) }

    Scaffold(
        topBar = { TopBarContent2(onBack) },
        content = ludoScreenContent(
            game, playerTokens, botTokens, isLoggedIn, state, onLogin, playerMode, selectedColor,
            onClearMessages, onClaimReward, onLoadStats,
        ),
    )
}

/** A game mode's card (1 vs 1 or 4 players), outlined in its color while selected. */
@Composable
fun ModeCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    caption: String,
    tag: String,
    color: Color,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) color.copy(alpha = 0.12f) else MaterialTheme.colorScheme.surfaceVariant,
        ),
        border = if (selected) BorderStroke(2.dp, color) else null,
        content = ModeCardContent(title, subtitle, caption, tag, color),
    )
}

/** The start button's label for a guest. */
val LockedPlayButtonContent: @Composable RowScope.() -> Unit = {
    Text("🔒 Sign in to play", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/** The die's roll, played when [GameState.isRolling] turns on. */
fun ActionButtonAnimCoroutine(
    game: GameState,
    diceAnim: Animatable<Float, AnimationVector1D>,
): suspend CoroutineScope.() -> Unit = { rollAnimationCoroutine(game, diceAnim) }

/** A tap on die [index] of the turn's dice selects it. */
fun TokenClickLambda(game: GameState, index: Int): () -> Unit = {
    if (game.canPickDie) selectDie(game, index)
}

/** A swipe up on the die rolls it. */
fun SwipeToRollHandler(swipeOffset: MutableState<Float>, game: GameState): suspend PointerInputScope.() -> Unit = {
    detectVerticalDragGestures(
        onDragStart = { swipeOffset.value = 0f },
        onDragEnd = {
            if (swipeOffset.value < -SWIPE_TO_ROLL_PX) game.onRelease()
            swipeOffset.value = 0f
        },
        onDragCancel = { swipeOffset.value = 0f },
        onVerticalDrag = { change, dragAmount ->
            change.consume()
            swipeOffset.value += dragAmount
        },
    )
}

/**
 * Upward drags report negative amounts, so a drag rolls only once its total passes -24. The unit
 * is pixels, not dp, so the distance needed on screen is shorter on denser displays.
 */
private const val SWIPE_TO_ROLL_PX = 24f

/** A tap on the board plays the token under it (TokenTapHandler). */
internal fun TapGestureHandler(
    movable: List<Int>,
    players: List<Piece>,
    currentIndex: Int,
    cellSize: Float,
    game: GameState,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = TokenTapHandler(movable, players, currentIndex, cellSize, game))
}

/** A die showing [value]. */
fun DieFaceDrawer(value: Int): DrawScope.() -> Unit = { drawDie(value, Color(0xFF9E9E9E)) }

/** The player's die: the face rolling or rolled, outlined blue while it may be rolled. */
fun DiceCanvasLambda(game: GameState, face: Int): DrawScope.() -> Unit = {
    drawDie(face, if (game.canRoll) Color(0xFF1E88E5) else Color(0xFF9E9E9E))
}

/** The app's player's die, outlined amber. */
fun BotDiceDrawer(game: GameState): DrawScope.() -> Unit = { drawDie(game.diceValue, Color(0xFFF59E0B)) }

/**
 * The die is a square of the canvas's smaller side, drawn from the top-left corner. A wide canvas
 * leaves space on the right.
 */
private fun DrawScope.drawDie(value: Int, outline: Color) {
    val side = size.minDimension
    val corner = CornerRadius(side * 0.18f)
    drawRoundRect(Color.White, Offset.Zero, Size(side, side), corner)
    drawRoundRect(outline, Offset.Zero, Size(side, side), corner, style = Stroke(3f))
    // Pip centres are fractions of the side. With a side of 100, a 2 puts pips at (27, 27) and
    // (73, 73), each with radius 9.
    val pips = when (value) {
        1 -> listOf(0.5f to 0.5f)
        2 -> listOf(0.27f to 0.27f, 0.73f to 0.73f)
        3 -> listOf(0.27f to 0.27f, 0.5f to 0.5f, 0.73f to 0.73f)
        4 -> listOf(0.27f to 0.27f, 0.73f to 0.27f, 0.27f to 0.73f, 0.73f to 0.73f)
        5 -> listOf(0.27f to 0.27f, 0.73f to 0.27f, 0.5f to 0.5f, 0.27f to 0.73f, 0.73f to 0.73f)
        // The six uses rows at 0.25, 0.5 and 0.75 so its three rows fit inside the corners.
        6 -> listOf(0.27f to 0.25f, 0.73f to 0.25f, 0.27f to 0.5f, 0.73f to 0.5f, 0.27f to 0.75f, 0.73f to 0.75f)
        else -> emptyList()
    }
    // Any value outside 1..6, such as 0, matches no pips and draws a blank face.
    for ((x, y) in pips) drawCircle(Color(0xFF212121), side * 0.09f, Offset(x * side, y * side))
}

/** The match's messages, newest first. */
fun CardBodyLambda(game: GameState): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().padding(8.dp).verticalScroll(rememberScrollState())) {
        // asReversed is a reversed view, so take(6) keeps the six newest messages, newest on top.
        for (message in game.messages.asReversed().take(6)) {
            Text(message, fontSize = 11.sp)
        }
    }
}

/**
 * The match's result: who won, the player's points, the claim of its Game Coins (ClickActionLambda 3) and a new
 * match (ClickActionLambda 4, which loads the stats again for a new game token).
 */
fun GameResultCardContent(
    isWin: Boolean,
    game: GameState,
    uiState: GameUiState,
    playEnabled: Boolean,
    onClearMessages: () -> Unit,
    onClaimReward: (Int) -> Unit,
    playerMode: MutableIntState,
    onLoadStats: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Brush.linearGradient(listOf(Color(0xFF0D47A1), Color(0xFF1565C0), Color(0xFF0D47A1))))
            .padding(24.dp),
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // With no winner set, the card reads "Nobody wins".
            Text(
                if (isWin) "🏆 You Win!" else "${game.winner?.name ?: "Nobody"} wins",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            Spacer(Modifier.height(8.dp))
            Text("${game.score.intValue}", color = Color.White, fontSize = 36.sp, fontWeight = FontWeight.ExtraBold)
            Text(
                "points • ${if (playerMode.intValue == 2) "1 vs 1" else "4 Players"}",
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(16.dp))
            // A guest sees only the result and New Match, with no claim section.
            if (playEnabled) {
                when {
                    // Only the first true branch shows, so a running claim hides any success or
                    // error.
                    uiState.isClaiming -> CircularProgressIndicator(Modifier.size(28.dp), color = Color(0xFFFBBF24))
                    uiState.claimSuccess -> Text(
                        "🪙 +${uiState.lastCoinsEarned} Game Coins earned!",
                        color = Color(0xFFFBBF24),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    uiState.error != null -> Text(uiState.error, color = Color(0xFFFCA5A5), fontSize = 14.sp, textAlign = TextAlign.Center)
                }
                // The button stays after an error so the claim can be tried again. It is hidden
                // while claiming, after success, and for a score of 0.
                if (!uiState.claimSuccess && !uiState.isClaiming && game.score.intValue > 0) {
                    Spacer(Modifier.height(12.dp))
                    Button(
                        onClick = ClickActionLambda(onClearMessages, onClaimReward, game.score, 3),
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF59E0B)),
                        content = ClaimRewardLambda,
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // New Match is shown in every case, including for guests and during a claim.
            OutlinedButton(
                onClick = ClickActionLambda(onClearMessages, game, onLoadStats, 4),
                modifier = Modifier.fillMaxWidth().height(44.dp),
                shape = RoundedCornerShape(14.dp),
            ) {
                Text("🎲 New Match", color = Color.White, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

// ── Character art ─────────────────────────────────────────────────────────────────────────────────────────

/**
 * Where the characters' art is served: the system property `renroro.game.assets.url` (blank: no art), by default
 * the host the code names. Art that can't be loaded is left out: the board and scenes draw plain tokens instead.
 */
internal fun gameAssetsUrl(): URL? =
    System.getProperty("renroro.game.assets.url", "https://www.game-assets.example/public/images/game/")
        .takeIf { it.isNotBlank() }
        ?.let { URL(if (it.endsWith("/")) it else "$it/") }

/** The characters whose art is loaded, and their animations: the key the drawers read → the sheet's file name. */
internal val preloadNames get() = GameLevels.characterNames
/**
 * The key becomes part of the cache name "<name>_<key>", and the value names the file on the
 * server.
 */
internal val preloadVariants = mapOf(
    "attacking" to "Attack",
    "hurt" to "Hurt",
    "dying" to "Dying",
    "running" to "Run",
    "walking" to "Walk",
)

/** Loads [name]'s [file] sprite sheet into [cache] under "<name>_<key>". */
internal suspend fun preloadVariant(name: String, file: String, cache: SnapshotStateMap<String, Bitmap>, key: String) {
    try {
        // With no assets URL nothing is fetched. URL(base, relative) replaces the base's last
        // segment unless it ends in "/", which gameAssetsUrl guarantees.
        val connection = URL(gameAssetsUrl() ?: return, "$name/$file.png").openConnection()
        // Five-second connect and read limits keep a missing host from holding the load
        // indefinitely. A timeout ends up in the catch, like any other failure.
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        // Data that does not decode as an image gives null, and nothing is cached.
        val bitmap = BitmapFactory.decodeStream(connection.inputStream) ?: return
        // The map is written on the main thread, where composition reads it. Each new entry
        // recomposes whatever draws that sprite.
        withContext(Dispatchers.Main) { cache["${name}_$key"] = bitmap }
    } catch (e: Exception) {
        // Loading failed; the sheet stays missing from the cache
    }
}
