package app.ui.game

import androidx.compose.runtime.mutableIntStateOf
import app.ui.actions.ClickActionLambda
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Starting a Ludo match seats you against the color across the board (1 vs 1) or against three bots, on a fresh board. */
@RunWith(RobolectricTestRunner::class)
class LudoStartTest {
    // lets Compose apply the state written here before the next test's compose rule waits for idle
    @After fun applyState() = ShadowLooper.idleMainLooper()

    /**
     * Each match starts from a history entry and a selection left over, so the checks can show
     * that starting clears both.
     */
    private fun start(players: Int, color: Int) = GameState().apply {
        history.add("old"); selectedIndex.intValue = 2
        ClickActionLambda(this, mutableIntStateOf(players), mutableIntStateOf(color), 5)()
    }

    @Test fun seatsPlayers() {
        val duel = start(2, 1)
        // In a duel you keep the chosen color 1 and the single bot takes color 3, the seat across
        // the board.
        assertEquals("1 You false, 3 Blue true", duel.cards.joinToString { "${it.colorIndex} ${it.name} ${it.isBot}" })
        // Turn index 0, no selection (-1), empty history and an active game.
        assertEquals("0 -1 0 true", "${duel.currentIndex.intValue} ${duel.selectedIndex.intValue} ${duel.history.size} ${duel.isGameActive.value}")
        assertEquals("You Green Yellow Blue", start(4, 1).cards.joinToString(" ") { it.name })
    }
}
