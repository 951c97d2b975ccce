package app.ui.game

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// The Ludo game (LudoScreen.kt): the board, its colors and drawing helpers, and the rules.
//
// Rules: each player has 4 tokens in its yard; a 6 brings a token out onto its start cell, and every 6 rolls again
// (three 6s in a row lose the turn); the dice of a turn are used one by one on the player's tokens. A token walks
// the 52-cell track clockwise from its start cell (51 cells), then the 6 cells of its home column, and is home
// with an exact roll. Landing on a cell held by other players' tokens sends them back to their yard, except on the
// safe cells (start and star cells); landing on the jump cell of one's own color flies on to the next star.
// A capture, a token reaching home or a jump earns another roll. The first player with all 4 tokens home wins.

/** The die's swipe (and the app's own turns) call [onRelease] to roll. */
interface HubCallbacks {
    fun onRelease()
}

/** A jump of the board: a token of [colorIndex] landing on track cell [from] flies on to [to]. */
class Jump(val from: Int, val to: Int, val colorIndex: Int)

/** What a move did. */
class MoveResult(
    val isInvalid: Boolean,
    val captured: Boolean = false,
    val reachedHome: Boolean = false,
    val bonusMove: Boolean = false,
    val capturedName: String? = null,
)

object GameLevels {
    // ── Board ─────────────────────────────────────────────────────────────────────────────────────────
    const val TRACK = 52
    /** Steps on the track before the home column (a token's progress 0..50), the home column (51..56), home (57). */
    const val LAST_TRACK_STEP = 50
    const val HOME_STEP = 57

    /** The track cells as (row, column). */
    val points: List<IntArray> get() = BoardLayout.cells

    /** Each color's stretch of the track, from its start cell: colored and arrowed on the board. */
    val groups: List<List<Int>> = List(4) { c -> (13 * c until 13 * c + 13).toList() }

    /** The track cell each color's tokens come out on. */
    val startCells = listOf(0, 13, 26, 39)

    /** The safe cells: the start cells and the star cell eight cells on from each. */
    val hubs = listOf(0, 8, 13, 21, 26, 34, 39, 47)

    /** Each color's jump: from the fourth cell of its stretch to the star cell. */
    val jumps = List(4) { c -> Jump(13 * c + 4, 13 * c + 8, c) }

    /** Each color's home column: the six cells from the board's edge toward the centre. */
    val slots: List<List<IntArray>> = List(4) { turn ->
        (1..6).map { col ->
            var cell = intArrayOf(7, col)
            repeat(turn) { cell = intArrayOf(cell[1], 14 - cell[0]) }
            cell
        }
    }

    /** The top-left cell (column, row) of each color's yard. */
    private val yardOrigins = listOf(0 to 0, 9 to 0, 9 to 9, 0 to 9)

    // ── Colors and names ──────────────────────────────────────────────────────────────────────────────
    val colors = listOf(Color(0xFFE53935), Color(0xFF43A047), Color(0xFFFBC02D), Color(0xFF1E88E5))
    val lightColors = listOf(Color(0xFFFFCDD2), Color(0xFFC8E6C9), Color(0xFFFFF9C4), Color(0xFFBBDEFB))
    val darkColors = listOf(Color(0xFFEF5350), Color(0xFF66BB6A), Color(0xFFFDD835), Color(0xFF42A5F5))
    val borders = listOf(Color(0xFFB71C1C), Color(0xFF1B5E20), Color(0xFFF57F17), Color(0xFF0D47A1))
    val ludoColors get() = colors
    val playerColors get() = colors
    val fillColors get() = colors
    val outlineColors get() = borders

    /** The players' names by color, and the color across the board (the 1 vs 1 opponent). */
    val colorNames get() = BoardLayout.playerNames
    val opponentColors get() = BoardLayout.opponentOf

    /** The character each color plays (its sprites and the name in the capture scene). */
    val characterNames = listOf("Knight", "Ranger", "Miner", "Wizard")
    val playerNames get() = characterNames
    val spriteKeys get() = characterNames

    val headerBrush = Brush.linearGradient(listOf(Color(0xFF1565C0), Color(0xFF1E88E5), Color(0xFF22C55E)))

    // ── Positions ─────────────────────────────────────────────────────────────────────────────────────
    /** A token's progress: -1 in the yard, 0..50 on the track, 51..56 in the home column, 57 home. */
    fun progressOf(player: Piece, token: TokenSlot): Int = when {
        token.cut -> HOME_STEP
        token.to >= 0 -> LAST_TRACK_STEP + 1 + token.to
        token.from >= 0 -> (token.from - startCells[player.colorIndex] + TRACK) % TRACK
        else -> -1
    }

    private fun place(player: Piece, token: TokenSlot, progress: Int) {
        when {
            progress < 0 -> { token.from = -1; token.to = -1; token.cut = false }
            progress <= LAST_TRACK_STEP -> { token.from = (startCells[player.colorIndex] + progress) % TRACK; token.to = -1 }
            progress < HOME_STEP -> { token.from = -1; token.to = progress - LAST_TRACK_STEP - 1 }
            else -> { token.from = -1; token.to = -1; token.cut = true }
        }
    }

    /** The centre of token [index] of [player] on a board of [cellSize] px cells, as (x, y). */
    fun slotCenter(player: Piece, index: Int, cellSize: Float): Pair<Float, Float> {
        val token = player.connections[index]
        val half = cellSize / 2f
        return when {
            token.to >= 0 -> slots[player.colorIndex][token.to].let { it[1] * cellSize + half to it[0] * cellSize + half }
            token.from >= 0 -> points[token.from].let { it[1] * cellSize + half to it[0] * cellSize + half }
            token.cut -> 7.5f * cellSize to 7.5f * cellSize
            else -> {
                val (col, row) = yardOrigins[player.colorIndex]
                (col + 1.5f + 3f * (index % 2)) * cellSize to (row + 1.5f + 3f * (index / 2)) * cellSize
            }
        }
    }

    // ── Rules ─────────────────────────────────────────────────────────────────────────────────────────
    /** Whether [player]'s token [index] can move [steps]: out of the yard only with a 6, home only exactly. */
    fun canMove(player: Piece, index: Int, steps: Int): Boolean {
        val progress = progressOf(player, player.connections[index])
        return when {
            progress == HOME_STEP -> false
            progress < 0 -> steps == 6
            else -> progress + steps <= HOME_STEP
        }
    }

    /** The tokens of [player] a die of [steps] can move. */
    fun movableTokens(player: Piece, steps: Int): List<Int> = (0 until 4).filter { canMove(player, it, steps) }

    /**
     * Moves [player]'s token [index] by [steps]: out of the yard onto the start cell, along the track (with the
     * color's jump) or up the home column; sends other players' tokens on the landing cell back to their yards
     * unless it is a safe cell.
     */
    fun moveToken(game: GameState, player: Piece, index: Int, steps: Int): MoveResult {
        if (!canMove(player, index, steps)) return MoveResult(true)
        val token = player.connections[index]
        val before = progressOf(player, token)
        var progress = if (before < 0) 0 else before + steps
        place(player, token, progress)
        var jumped = false
        val jump = jumps[player.colorIndex]
        if (before >= 0 && progress <= LAST_TRACK_STEP && token.from == jump.from) {
            progress += (jump.to - jump.from + TRACK) % TRACK
            place(player, token, progress)
            jumped = true
            game.addMessage("${player.name} took the jump!")
        }
        if (progress == HOME_STEP) {
            game.addMessage("${player.name} brought a token home! (${player.tokensHome}/4)")
            return MoveResult(false, reachedHome = true, bonusMove = jumped)
        }
        if (before < 0) game.addMessage("${player.name} brought a token out.")
        var capturedName: String? = null
        if (progress <= LAST_TRACK_STEP && token.from !in hubs) {
            for (other in game.cards) {
                if (other === player) continue
                for (otherToken in other.connections) {
                    if (!otherToken.cut && otherToken.to < 0 && otherToken.from == token.from) {
                        place(other, otherToken, -1)
                        if (capturedName == null) capturedName = characterNames[other.colorIndex]
                        game.addMessage("${player.name} captured ${other.name}'s token!")
                    }
                }
            }
        }
        return MoveResult(false, captured = capturedName != null, bonusMove = jumped, capturedName = capturedName)
    }

    /** The human player's turn when no die left can move: the turn goes on (or passes). */
    fun onStuck(game: GameState) {
        if (!game.isHumanTurn || game.isRolling || game.isRollDue.value || game.isResolving.value || game.isDefeatPlaying.value) return
        if (game.history.isNotEmpty() && game.selectedCards.isEmpty()) processQueue(game)
    }

    /** The app's move for a bot: roll when it may, else play the best die and token it has. */
    fun runAutoMove(game: GameState) {
        val player = game.currentPlayer ?: return
        if (!game.isBotTurn || game.isRolling || game.isResolving.value || game.isDefeatPlaying.value) return
        if (game.canRoll) {
            startRoll(game)
            return
        }
        if (game.history.isEmpty()) return
        var best: Pair<Int, Int>? = null
        var bestValue = Int.MIN_VALUE
        game.rolledDice.forEachIndexed { die, steps ->
            for (token in movableTokens(player, steps)) {
                val value = moveValue(game, player, token, steps)
                if (value > bestValue) {
                    bestValue = value
                    best = die to token
                }
            }
        }
        val (die, token) = best ?: run {
            processQueue(game)
            return
        }
        selectDie(game, die)
        playMove(game, token)
    }

    /** How good a move looks to a bot: captures first, then home, out of the yard, safe cells, progress. */
    private fun moveValue(game: GameState, player: Piece, index: Int, steps: Int): Int {
        val before = progressOf(player, player.connections[index])
        val after = if (before < 0) 0 else before + steps
        if (after == HOME_STEP) return 900
        var value = after
        if (before < 0) value += 500
        if (after <= LAST_TRACK_STEP) {
            val cell = (startCells[player.colorIndex] + after) % TRACK
            if (cell in hubs) value += 100
            if (cell !in hubs && game.cards.any { other ->
                    other !== player && other.connections.any { !it.cut && it.to < 0 && it.from == cell }
                }) value += 1000
        }
        return value
    }

    /** Plays token [index] with the selected die, as a tap on it does (TokenTapHandler), for the app's players. */
    fun playMove(game: GameState, index: Int) {
        val player = game.currentPlayer ?: return
        val die = game.selectedIndex.intValue
        if (die < 0 || die >= game.history.size) return
        val steps = game.history[die].toInt()
        game.history.removeAt(die)
        game.selectedIndex.intValue = -1
        game.setDialogOpen(false)
        game.selectedCards.clear()
        val result = moveToken(game, player, index, steps)
        if (result.isInvalid) return
        if (result.captured || result.reachedHome || result.bonusMove) game.setHintVisible(true)
        val name = playerNames[player.colorIndex]
        if (result.captured && result.capturedName != null) {
            game.subtitle.value = name
            game.hint.value = result.capturedName
            game.isDefeatPlaying.value = true
            game.onFinish = ForwardAction(game, 0)
        } else {
            game.playerName.value = name
            game.movementMode.value = if (steps > 3) "running" else "walking"
            game.lapCount.intValue = 0
            game.isResolving.value = true
            game.onRestart = ForwardAction(game, 1)
        }
    }

    // ── Drawing ───────────────────────────────────────────────────────────────────────────────────────
    /** A color's yard: its colored 6 × 6 corner with the four token bases. */
    fun drawCorner(scope: DrawScope, x: Float, y: Float, cellSize: Float, colorIndex: Int) {
        val side = 6 * cellSize
        scope.drawRoundRect(colors[colorIndex], Offset(x, y), Size(side, side), CornerRadius(cellSize * 0.4f))
        scope.drawRoundRect(
            Color.White, Offset(x + cellSize, y + cellSize), Size(4 * cellSize, 4 * cellSize), CornerRadius(cellSize * 0.5f),
        )
        for (i in 0 until 4) {
            val cx = x + (1.5f + 3f * (i % 2)) * cellSize
            val cy = y + (1.5f + 3f * (i / 2)) * cellSize
            scope.drawCircle(lightColors[colorIndex], cellSize * 0.6f, Offset(cx, cy))
            scope.drawCircle(borders[colorIndex], cellSize * 0.6f, Offset(cx, cy), style = Stroke(1.5f))
        }
    }

    /** The board's outline and its centre: four triangles, one per color, pointing home. */
    fun drawBorder(scope: DrawScope, cellSize: Float) {
        val w = 15 * cellSize
        scope.drawRoundRect(Color(0xFF6B4F0A), Offset.Zero, Size(w, w), CornerRadius(8f), style = Stroke(2f))
        val c = 7.5f * cellSize
        val lo = 6 * cellSize
        val hi = 9 * cellSize
        val corners = listOf(Offset(lo, lo), Offset(hi, lo), Offset(hi, hi), Offset(lo, hi))
        // color 0 enters from the left, 1 from the top, 2 from the right, 3 from the bottom
        val sides = listOf(corners[3] to corners[0], corners[0] to corners[1], corners[1] to corners[2], corners[2] to corners[3])
        sides.forEachIndexed { i, (a, b) ->
            val path = Path().apply {
                moveTo(a.x, a.y)
                lineTo(b.x, b.y)
                lineTo(c, c)
                close()
            }
            scope.drawPath(path, colors[i])
            scope.drawPath(path, borders[i], style = Stroke(1f))
        }
    }

    /** A safe cell's star. */
    fun drawHubMarker(scope: DrawScope, cx: Float, cy: Float, radius: Float, outline: Color, fill: Color) {
        val star = Path()
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) radius else radius * 0.45f
            val angle = -PI / 2 + i * PI / 5
            val px = cx + (r * cos(angle)).toFloat()
            val py = cy + (r * sin(angle)).toFloat()
            if (i == 0) star.moveTo(px, py) else star.lineTo(px, py)
        }
        star.close()
        scope.drawPath(star, fill)
        scope.drawPath(star, outline, style = Stroke(1.2f))
    }
}

// ── Turn flow ─────────────────────────────────────────────────────────────────────────────────────────────

/** Rolls the die when the current player may: the roll itself runs in [rollAnimationCoroutine]. */
fun startRoll(game: GameState) {
    if (!game.canRoll) return
    game.isRollDue.value = false
    game.isTimerRunning.value = true
}

/** Selects die [index] of the turn's dice and marks the tokens it can move. */
fun selectDie(game: GameState, index: Int) {
    val player = game.currentPlayer ?: return
    if (index < 0 || index >= game.history.size) return
    game.selectedIndex.intValue = index
    game.selectedCards.clear()
    game.selectedCards.addAll(GameLevels.movableTokens(player, game.history[index].toInt()))
    game.setDialogOpen(game.history.size > 1)
    game.incrementTapCount()
}

/** The dice of the turn are rolled: the first die that can move is selected, or the turn passes. */
fun processRoll(game: GameState) {
    val player = game.currentPlayer ?: return
    if (game.rolledDice.none { GameLevels.movableTokens(player, it).isNotEmpty() }) {
        game.addMessage("${player.name} has no move.")
    }
    processQueue(game)
}

/** Dice are left: select one that can move and wait for the token; with none the turn goes on. */
fun processQueue(game: GameState) {
    if (checkWinner(game)) return
    val player = game.currentPlayer ?: return
    val die = game.rolledDice.indexOfFirst { GameLevels.movableTokens(player, it).isNotEmpty() }
    if (die < 0) {
        game.history.clear()
        game.selectedCards.clear()
        game.selectedIndex.intValue = -1
        game.setDialogOpen(false)
        advance(game)
        return
    }
    selectDie(game, die)
    game.setStatusText(
        if (player.isBot) "${player.name} is moving..."
        else if (game.history.size > 1) "Pick a die, then tap a glowing token."
        else "Tap a glowing token to move ${game.history[die]}."
    )
}

/** A move is done: dice left are played, a bonus rolls again, else the next player's turn. */
fun advance(game: GameState) {
    if (checkWinner(game)) return
    if (game.history.isNotEmpty()) {
        processQueue(game)
        return
    }
    val player = game.currentPlayer ?: return
    if (game.isHintVisible.value) {
        game.setHintVisible(false)
        game.isRollDue.value = true
        game.setStatusText(if (player.isBot) "${player.name} rolls again..." else "Bonus! Swipe the dice to roll again.")
        game.incrementTapCount()
        return
    }
    passTurn(game)
}

/** The turn passes to the next player. */
fun passTurn(game: GameState) {
    if (game.cards.isEmpty()) return
    game.history.clear()
    game.selectedCards.clear()
    game.selectedIndex.intValue = -1
    game.setDialogOpen(false)
    game.setHintVisible(false)
    game.currentIndex.intValue = (game.currentIndex.intValue + 1) % game.cards.size
    game.isRollDue.value = true
    val next = game.cards[game.currentIndex.intValue]
    game.setStatusText(if (next.isBot) "${next.name}'s turn..." else "Your turn! Swipe the dice to roll.")
    game.incrementTapCount()
}

/** The first player with all four tokens home wins: the match ends and is scored for the player. */
fun checkWinner(game: GameState): Boolean {
    if (game.isPaused.value) return true
    val winner = game.cards.firstOrNull { it.tokensHome == 4 } ?: return false
    val you = game.cards.firstOrNull { !it.isBot }
    game.selectedItem.value = winner
    game.isPaused.value = true
    game.isGameActive.value = false
    game.isRollDue.value = false
    game.history.clear()
    game.selectedCards.clear()
    game.score.intValue = ludoScore(game.cards.size, winner === you, you?.tokensHome ?: 0)
    game.addMessage(if (winner === you) "🏆 You win!" else "🏆 ${winner.name} wins!")
    game.setStatusText(if (winner === you) "You win!" else "${winner.name} wins!")
    return true
}

/** The player's points of a match: a win is worth 100 per opponent, else 10 per token home. */
fun ludoScore(players: Int, won: Boolean, tokensHome: Int) = if (won) 100 * (players - 1) else 10 * tokensHome
