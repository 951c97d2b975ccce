package app.ui.game

/** The Ludo screen's board and match set-up (LudoScreen.kt). */
object BoardLayout {
    /**
     * The 52 track cells of the 15 × 15 board as (row, column), clockwise from the start cell of color 0 (top left);
     * each color's quarter is the one before turned a quarter about the centre, so color n starts at cell 13 × n.
     */
    val cells: List<IntArray> = (0 until 4).flatMap { turn ->
        listOf(6 to 1, 6 to 2, 6 to 3, 6 to 4, 6 to 5, 5 to 6, 4 to 6, 3 to 6, 2 to 6, 1 to 6, 0 to 6, 0 to 7, 0 to 8).map { (row, col) ->
            var cell = intArrayOf(row, col)
            repeat(turn) { cell = intArrayOf(cell[1], 14 - cell[0]) }
            cell
        }
    }

    /** The players' names by color, in corner order (top left, top right, bottom right, bottom left). */
    val playerNames = listOf("Red", "Green", "Yellow", "Blue")

    /** The color across the board from each color: the opponent in a 1 vs 1 match. */
    val opponentOf = listOf(2, 3, 0, 1)

    /** Opens the board to moves once the players are seated: the first player may roll. */
    fun onGameStarted(game: GameState) {
        game.isGameActive.value = true
        game.isDefeatPlaying.value = false
        game.score.intValue = 0
        game.isRollDue.value = true
    }
}
