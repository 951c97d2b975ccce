/*
 * Runs one swap-and-resolve turn on a 7×7 gem board held in Compose state, and drives each
 * animation by writing state and then awaiting an Animatable. The swap is animated and applied to
 * a copy, then reverted if findMatches finds nothing. Otherwise a move is spent, and a loop scores
 * matches, clears them to type -1, drops the survivors and spawns new gems until no match is left.
 * busy is cleared here on both the rejected path and the completed path. Afterwards the move count
 * decides a loss, and a board with no possible move is reshuffled or regenerated.
 */
package app.ui.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Performs one full player turn: swap → match detection → cascade → game-over check, animating each step.
 * Returns early (and animates the invalid move back) when the swap makes no match.
 */
internal suspend fun boardCascadeAction(
    fromRow: Int,
    fromCol: Int,
    toRow: Int,
    toCol: Int,
    swapProgress: Animatable<Float, *>,
    cascadeProgress: Animatable<Float, *>,
    swapPair: MutableState<Pair<Pair<Int, Int>, Pair<Int, Int>>?>,
    board: MutableState<Array<Array<GemCell>>>,
    busy: MutableState<Boolean>,
    movesLeft: MutableIntState,
    score: MutableIntState,
    comboText: MutableState<String?>,
    clearedCells: MutableState<Set<Pair<Int, Int>>>,
    tileTypes: Int,
    fallDistances: MutableState<Map<Pair<Int, Int>, Int>>,
    newCells: MutableState<Set<Pair<Int, Int>>>,
    gameOver: MutableState<Boolean>,
    hasLost: MutableState<Boolean>,
    hasWon: MutableState<Boolean>
) {
        // === 1. Swap animation ===
        swapPair.value = Pair(Pair(fromRow, fromCol), Pair(toRow, toCol))
        // Resetting to 0 before animating makes each swap play from the start, even when the
        // previous run left the progress at 1.
        swapProgress.snapTo(0f)
        swapProgress.animateTo(1f, tween(350, easing = FastOutSlowInEasing))
        swapPair.value = null

        // === 2. Swap gems ===
        val swapped = board.value.map { row -> row.copyOf() }.toTypedArray()
        val temp = swapped[fromRow][fromCol]
        swapped[fromRow][fromCol] = swapped[toRow][toCol]
        swapped[toRow][toCol] = temp

        // === 3. Check valid move ===
        val matches = findMatches(swapped)

        if (matches.isEmpty()) {
            // Invalid move — animate back
            swapPair.value = Pair(Pair(toRow, toCol), Pair(fromRow, fromCol))
            swapProgress.snapTo(0f)
            swapProgress.animateTo(1f, tween(350, easing = FastOutSlowInEasing))
            swapPair.value = null
            busy.value = false
            return
        }

        // === 4. Valid swap — commit ===
        movesLeft.intValue -= 1
        var current = swapped
        board.value = current
        var cascadeLevel = 0

        // === 5. Cascade loop ===
        while (true) {
            val allMatches = findMatches(current)
            if (allMatches.isEmpty()) break

            cascadeLevel++
            val matchScore = allMatches.size * 10 * cascadeLevel + (if (allMatches.size > 3) allMatches.size * 5 else 0)
            score.intValue += matchScore

            if (cascadeLevel > 1) {
                comboText.value = "${cascadeLevel}x Combo! +$matchScore"
            }

            // Pop animation
            clearedCells.value = allMatches
            delay(450)

            // Mark matched gems as empty
            for ((row, col) in allMatches) {
                // Type -1 marks an empty cell; the gravity pass below keeps only cells whose type
                // is 0 or above.
                current[row][col] = GemCell(-1, Random.nextLong())
            }
            clearedCells.value = emptySet()
            // A fresh outer array with copied rows is assigned, so the state holds a new reference
            // after the clearing done in place.
            board.value = current.map { row -> row.copyOf() }.toTypedArray()
            delay(50)

            // Apply gravity to the remaining gems
            val next = Array(7) { r -> Array(7) { c -> current[r][c] } }

            val dropMap = mutableMapOf<Pair<Int, Int>, Int>()
            val spawnSet = mutableSetOf<Pair<Int, Int>>()

            for (col in 0 until 7) {
                val remaining = mutableListOf<Pair<Int, GemCell>>()
                for (row in 6 downTo 0) {
                    if (next[row][col].type >= 0) remaining.add(Pair(row, next[row][col]))
                }

                // Assign from bottom
                for (row in 6 downTo 0) {
                    // Survivors were collected bottom-up, so index 0 lands on row 6; for example,
                    // a gem from row 3 at index 0 goes to row 6 with a fall distance of 3. Rows
                    // beyond the survivors get new random gems and are recorded as spawned.
                    val mapIdx = 6 - row
                    if (mapIdx < remaining.size) {
                        val (origRow, gemCell) = remaining[mapIdx]
                        next[row][col] = gemCell
                        if (origRow != row) dropMap[Pair(row, col)] = row - origRow
                    } else {
                        next[row][col] = GemCell(Random.nextInt(tileTypes))
                        spawnSet.add(Pair(row, col))
                    }
                }
            }

            // Fall distances and spawned cells are published before the new board, so cells can
            // draw their offsets while cascadeProgress runs from 0 to 1.
            fallDistances.value = dropMap
            newCells.value = spawnSet
            cascadeProgress.snapTo(0f)

            board.value = next
            cascadeProgress.animateTo(1f, tween(450, easing = bounceEasing))

            fallDistances.value = emptyMap()
            newCells.value = emptySet()

            delay(50)
            current = next
        }

        // === 6. Check win/lose ===
        busy.value = false

        // Running out of moves is checked first, so a board after the last move is a loss even if
        // it still has a move; this path never sets a win.
        if (movesLeft.intValue <= 0) {
            gameOver.value = true
            hasLost.value = true
            hasWon.value = false
        } else if (!hasPossibleMove(current)) {
            // Auto-shuffle: no possible moves remaining
            var shuffled = current.map { row -> row.copyOf() }.toTypedArray()
            var shuffleAttempts = 0
            // Tries up to 30 reshuffles of the existing types. A candidate replaces shuffled only
            // if it has no ready-made match, and the loop stops once shuffled has a possible move.
            while (!hasPossibleMove(shuffled) && shuffleAttempts < 30) {
                val allTypes = shuffled.flatMap { row -> row.map { it.type } }.toMutableList()
                allTypes.shuffle()
                val candidate = Array(7) { r ->
                    Array(7) { c -> GemCell(allTypes[r * 7 + c]) }
                }
                // Ensure no initial matches
                if (findMatches(candidate).isEmpty()) shuffled = candidate
                shuffleAttempts++
            }
            // Last resort: regenerate fresh board
            if (!hasPossibleMove(shuffled)) {
                // Regenerates up to 50 times until a board has no match and at least one move;
                // after 50 tries the last board is used as is.
                var attempts = 0
                do {
                    shuffled = generateBoard(tileTypes)
                    attempts++
                } while ((findMatches(shuffled).isNotEmpty() || !hasPossibleMove(shuffled)) && attempts < 50)
            }
            board.value = shuffled
        }
}
