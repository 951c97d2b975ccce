/*
 * Plays the game hub and its games through the screens against the stub, and checks the Ludo rules
 * by calling them directly on a GameState with no UI. Memory match runs on a manual clock:
 * startMatch turns autoAdvance off, so the peek and flip-back timers run only when advance moves
 * the clock. texts reads every Text node of the unmerged tree in tree order, and valueAfter takes
 * the entry that follows a label, which is how scores, moves and combos are read. The Crush test
 * snapshots the 7×7 board as emoji indices and picks swaps with makesLine; standsOut compares
 * pixels of a screenshot to decide whether an image was drawn.
 */
package app.ui.game

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import app.ui.actions.ClickActionLambda
import com.renroro.app.AppHarness
import com.renroro.app.ui.viewmodel.GameViewModel
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** The game hub and its games, played through the screens against the stub; Ludo's dice driven through its rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GameJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)
    @After fun stop() = app.stop()

    private val buyer get() = app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }

    /**
     * Joins all Text values of the node with joinToString's default ", " separator, and returns ""
     * when the node has no Text.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""

    /**
     * The unmerged tree keeps each Text node separate, so a label and its value become
     * neighbouring entries in the list.
     */
    private fun texts() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().map(::text)

    /** The texts on screen in order: the one after [label] is its value. */
    private fun valueAfter(label: String): String = texts().let { it[it.indexOf(label) + 1] }

    // ── Memory match ───────────────────────────────────────────────────────────────────────────────────
    private val matchCards = hasParent(SemanticsMatcher.keyIsDefined(SemanticsProperties.IndexForKey))
    /**
     * matchCards matches the children of a node that defines IndexForKey, which is the lazy layout
     * holding the cards; the faces are read in that order.
     */
    private fun faces() = rule.onAllNodes(matchCards).fetchSemanticsNodes().map(::text)
    /**
     * Moves the clock 450 ms after each tap, so the next tap and any reading of faces see the
     * result of this one.
     */
    private fun tapCard(i: Int) { rule.onAllNodes(matchCards)[i].performClick(); advance(450) }
    /**
     * waitForIdle after advancing lets recomposition apply the frames that the clock step
     * produced.
     */
    private fun advance(ms: Long) { rule.mainClock.advanceTimeBy(ms); rule.waitForIdle() }

    /** Opens the match from the hub and starts a game; the clock then runs only as the test moves it. */
    private fun startMatch() {
        app.click("Quillon Match")
        app.waitFor("plays remaining today", substring = true)
        // Turned off before Play Now, so the peek timer cannot expire before the test has read the
        // faces.
        rule.mainClock.autoAdvance = false
        app.click("Play Now")
        advance(100)
    }

    /** Remembers the faces of the level's peek, waits for them to turn, then turns up every pair. */
    private fun clearLevel() {
        // Read during the peek, while every face is still up; the 2000 ms step then turns them all
        // down, as the first match test checks.
        val faces = faces()
        advance(2000)
        // Groups card indices by face and taps them in pairs; for faces [A, B, A, B] the groups
        // are A → [0, 2] and B → [1, 3], so the taps are 0, 2, 1, 3. A face that appears an odd
        // number of times leaves a chunk of one, and the destructuring throws.
        faces.indices.groupBy { faces[it] }.values.flatMap { it.chunked(2) }.forEach { (a, b) -> tapCard(a); tapCard(b) }
    }

    @Test fun matchTwoCardsScoresAPairAndAMismatchTurnsBack() {
        app.signIn(); app.launch()
        // Scrolls the first scrollable container until the Games entry is composed and can be
        // clicked.
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Games"))
        app.click("Games")
        // The seeded buyer starts with 250 coins and all five daily plays.
        app.waitFor("🪙 250 Game Coins"); app.waitFor("5 / 5 plays left today")
        startMatch()
        val peek = faces()
        // Twelve cards make the six pairs counted by "1 / 6".
        assertEquals(12, peek.size)
        assertTrue("the level starts with a peek at the faces: $peek", peek.none { it == "?" })
        advance(2000)
        assertTrue(faces().all { it == "?" })

        // Takes the first two indices showing card 0's face; fewer than two would throw in the
        // destructuring.
        val (first, second) = peek.indices.filter { peek[it] == peek[0] }
        tapCard(first); tapCard(second)
        assertEquals("1 / 6", valueAfter("Matches"))
        assertTrue(app.shows("Match! +15"))

        // a is the first card still face down, and b is another face-down card with a different
        // face, so the pair is a sure mismatch.
        val a = peek.indices.first { faces()[it] == "?" }
        val b = peek.indices.first { faces()[it] == "?" && peek[it] != peek[a] }
        tapCard(a); tapCard(b)
        // Before the flip-back delay has passed, both mismatched cards show their faces.
        assertEquals(listOf(peek[a], peek[b]), listOf(faces()[a], faces()[b]))
        advance(1000)
        // After another second both turn back, while the matched pair stays face up.
        assertEquals(listOf("?", "?"), listOf(faces()[a], faces()[b]))
        assertEquals(listOf(peek[first], peek[second]), listOf(faces()[first], faces()[second]))
        // The match count is unchanged, each of the two turns counted one move, and the mismatch
        // leaves the combo at x0.
        assertEquals("1 / 6 2 x0", "${valueAfter("Matches")} ${valueAfter("Moves")} ${valueAfter("Combo")}")
    }

    @Test fun finishTheMatchToClaimItsCoinsAndSeeThemInTheHub() {
        // Opens the game hub directly through the deep link, with no navigation from home.
        app.signIn(); app.launch("https://shop.example/game")
        app.waitFor("🪙 250 Game Coins")
        startMatch()
        for (level in 1..3) {
            assertTrue(app.shows("Level $level of 3"))
            clearLevel()
            // The extra 1300 ms lets the level-end transition finish before the next level's peek
            // is read.
            advance(1300)
        }
        // The clock runs freely again so the reward claim can reach the stub and its reply can be
        // shown.
        rule.mainClock.autoAdvance = true
        app.waitFor("🪙 +100 Game Coins earned!")
        app.waitFor("4 plays remaining today")
        val play = buyer.plays.last()
        // The 100 coins earned are added to the seeded 250, which gives 350.
        assertEquals("renroro_match 100 350", "${play.game} ${play.coins} ${buyer.coins}")
        assertTrue(play.score >= 1740)

        app.click("Done")
        rule.onAllNodesWithContentDescription("Back")[0].performClick()
        app.waitFor("🪙 350 Game Coins"); app.waitFor("4 / 5 plays left today")
        rule.onNodeWithText("🏆 Leaderboard").performScrollTo()
        // Takes the texts after the leaderboard heading: the first is the rank and the third the
        // score, and the one between them is skipped.
        assertEquals("#1 ${play.score} pts", texts().let { it.subList(it.indexOf("🏆 Leaderboard") + 1, it.size) }.let { "${it[0]} ${it[2]}" })
    }

    @Test fun exchangeCoinsForWalletCredit() {
        app.signIn(); app.launch("https://shop.example/game")
        val wallet = buyer.wallet
        app.click("Exchange 200 🪙 for wallet credit")
        // 200 coins become B$2.00, and 250 − 200 leaves 50 coins.
        app.waitFor("200 coins exchanged for B$2.00.")
        app.waitFor("🪙 50 Game Coins")
        assertEquals(wallet + 2.0, buyer.wallet, 0.001)
        // With 50 coins left the exchange button no longer shows.
        assertTrue(!app.shows("Exchange 200 🪙 for wallet credit"))
    }

    /** A claim with a spent game token and an exchange off the steps of 100, refused by the stub as the view model shows them. */
    @Test fun aSpentGameTokenAndABadExchangeAreRefused() {
        app.signIn()
        // The view model is built on the harness's repository and store, so the stub's rules are
        // tested without any screen.
        val vm = GameViewModel(app.repo, app.store)
        vm.loadStats()
        // loadStats fetches the game token asynchronously, and the claims below need it to be
        // present.
        app.until { vm.uiState.value.gameToken != null }
        vm.claimReward(300, "renroro_match")
        app.until { vm.uiState.value.claimSuccess }
        assertEquals(280, vm.uiState.value.coinBalance)
        // The second claim reuses the token the first one spent, so the stub refuses it and only
        // one play is recorded.
        vm.claimReward(300, "renroro_match")
        app.until { vm.uiState.value.error != null }
        assertEquals("The game token is invalid or already used.", vm.uiState.value.error)
        assertEquals(1, buyer.plays.count { it.game == "renroro_match" && it.score == 300 })

        // 150 is not a multiple of 100, so the exchange is refused and the coin balance stays at
        // 280.
        vm.exchangeCoins(150)
        app.until { vm.uiState.value.error != null }
        assertEquals("Coins are exchanged in steps of 100.", vm.uiState.value.error)
        assertEquals(280, buyer.coins)
    }

    @Test fun aGuestIsAskedToSignInBeforePlaying() {
        // There is no signIn, so the hub is shown to a guest.
        app.launch("https://shop.example/game")
        app.waitFor("Log in to earn rewards!")
        assertTrue(!app.shows("plays left today", substring = true))
        app.click("Quillon Match")
        app.waitFor("🔐 Log in to play")
        assertTrue(!app.shows("Play Now"))
    }

    /** How far the image [description] stands out from what is behind it on the drawn screen: its centre against its
     *  top-left corner, summed over R, G and B. */
    private fun standsOut(description: String): Int {
        // The node's bounds in window coordinates are used to pick pixels from a screenshot of the
        // whole window.
        val box = rule.onAllNodesWithContentDescription(description, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInWindow
        val shot = app.screenshot()
        val (centre, corner) = shot.getPixel(box.center.x.toInt(), box.center.y.toInt()) to shot.getPixel(box.left.toInt(), box.top.toInt())
        // Shifts by 16, 8 and 0 to take the red, green and blue bytes of the ARGB ints; a centre
        // of 0xFF204060 against a corner of 0xFFFFFFFF gives 223 + 191 + 159 = 573.
        return listOf(16, 8, 0).sumOf { abs((centre shr it and 255) - (corner shr it and 255)) }
    }

    /**
     * Native graphics mode makes the screenshot hold real drawn pixels, which standsOut compares.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun theHomeLogoAndEachGamesIconShow() {
        app.launch()
        app.waitFor("Explore Services")
        assertTrue("the logo doesn't show", standsOut("Nimbus") > 60)
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Games"))
        app.click("Games")
        for (game in listOf("Quillon Match", "Quillon Crush", "Quillon Ludo")) {
            rule.onNodeWithText(game).performScrollTo()
            assertTrue("$game's icon doesn't show", standsOut(game) > 60)
        }
    }

    // ── Crush ──────────────────────────────────────────────────────────────────────────────────────────
    private val gemMatcher = SemanticsMatcher("a gem") { text(it) in themeEmojis }
    /**
     * Maps each gem node to its index in themeEmojis, in tree order; the Crush test expects 49
     * entries read row by row.
     */
    private fun board() = rule.onAllNodes(gemMatcher, useUnmergedTree = true).fetchSemanticsNodes().map { themeEmojis.indexOf(text(it)) }

    /** Whether swapping cell [a] with cell [b] (indices row × 7 + column) lines up three of a kind. */
    private fun makesLine(cells: List<Int>, a: Int, b: Int): Boolean {
        // A copy of the board with cells a and b swapped; the original list is left as it is.
        val g = cells.toMutableList().also { it[a] = cells[b]; it[b] = cells[a] }
        // Returns -1 for any position outside the 7×7 board.
        fun at(r: Int, c: Int) = if (r in 0..6 && c in 0..6) g[r * 7 + c] else -1
        // True if the swapped board has any run of three in a row (columns 0..4 as starts) or in a
        // column (rows 0..4 as starts), anywhere on the board and not only through a or b.
        return (0..6).any { r -> (0..4).any { c -> at(r, c) == at(r, c + 1) && at(r, c) == at(r, c + 2) } } ||
            (0..6).any { c -> (0..4).any { r -> at(r, c) == at(r + 1, c) && at(r, c) == at(r + 2, c) } }
    }

    /** Drags the gem at [cell] 40 px right (or down). */
    private fun drag(cell: Int, right: Boolean) {
        rule.onAllNodes(gemMatcher, useUnmergedTree = true)[cell].performTouchInput {
            // A 40 px drag over 300 ms from the gem's centre toward its right or lower neighbour.
            swipe(center, center + if (right) Offset(40f, 0f) else Offset(0f, 40f), 300)
        }
    }

    @Test fun aCrushSwapThatMakesALineClearsItAndScores() {
        app.signIn(); app.launch("https://shop.example/game")
        app.click("Quillon Crush")
        app.click("▶ Play Crush")
        app.until { board().size == 49 }
        val cells = board()
        // Each cell pairs with its right neighbour unless it is in the last column, and with the
        // cell below unless it is in the last row; cell 6 gives only (6, 13, down), and cell 48
        // gives none.
        val swaps = (0 until 49).flatMap { i -> listOfNotNull(if (i % 7 < 6) Triple(i, i + 1, true) else null, if (i < 42) Triple(i, i + 7, false) else null) }

        // A swap of two different gems that makes no line: after 1.5 s the score is still 0, the
        // moves still 30, and the board is unchanged, so the swap was undone.
        val (fa, fb, fRight) = swaps.first { (a, b) -> cells[a] != cells[b] && !makesLine(cells, a, b) }
        drag(fa, fRight)
        rule.mainClock.advanceTimeBy(1500); rule.waitForIdle()
        assertEquals("0 30", "${valueAfter("Score")} ${valueAfter("Moves")}")
        assertEquals(cells, board())

        // The first swap in scan order that lines up three.
        val (a, b, right) = swaps.first { (a, b) -> makesLine(cells, a, b) }
        drag(a, right)
        // One move is used and the cleared line scores at least 30 points.
        app.until { valueAfter("Moves") == "29" && valueAfter("Score").toInt() >= 30 }
        // each cascade step changes the board within a second of the clock: wait until it stays as it is
        var after = board()
        // Steps at most 30 seconds of clock time and stops as soon as a whole second passes with
        // no change to the board.
        for (step in 0 until 30) {
            rule.mainClock.advanceTimeBy(1000); rule.waitForIdle()
            val now = board()
            if (now == after) break
            after = now
        }
        assertEquals(49, after.size)
        // No horizontal run starting at columns 0..4 (i % 7 < 5) and no vertical run starting at
        // rows 0..4 (i < 35) may remain.
        assertTrue("no line of three is left on the board: $after", (0 until 49).none { i ->
            (i % 7 < 5 && after[i] == after[i + 1] && after[i] == after[i + 2]) || (i < 35 && after[i] == after[i + 7] && after[i] == after[i + 14])
        })
    }

    // ── Ludo ───────────────────────────────────────────────────────────────────────────────────────────
    @Test fun startALudoMatchAndRollTheDie() {
        app.signIn(); app.launch("https://shop.example/game")
        app.waitFor("Quillon Ludo")
        rule.onNodeWithText("Quillon Ludo").performScrollTo().performClick()
        app.waitFor("vs Yellow")
        app.click("▶ Start Game")
        app.waitFor("Your turn! Swipe the dice to roll.")
        // The swipe starts 20 px above the "⬆ Swipe" text and moves 80 px up in 200 ms.
        rule.onAllNodes(hasText("⬆ Swipe"), useUnmergedTree = true)[0].performTouchInput {
            val start = Offset(centerX, top - 20f)
            swipe(start, start - Offset(0f, 80f), 200)
        }
        app.waitFor("You rolled", substring = true)
    }

    /** A six brings a token out; a token landing on an opponent's sends it back to its yard and earns a roll. */
    @Test fun aSixBringsATokenOutAndLandingOnAnOpponentSendsItHome() = runTest {
        val game = GameState()
        // Invoked once before any roll; afterwards game.cards holds the two players destructured
        // below.
        ClickActionLambda(game, mutableIntStateOf(2), mutableIntStateOf(0), 5)()
        val (you, yellow) = game.cards
        val cell = 40f
        // Each call builds a TokenTapHandler from copies of the current selection, players and
        // turn, then taps the centre of the given token's slot, so each tap sees the game as it
        // stands at that moment.
        fun tap(token: Int) = TokenTapHandler(game.selectedCards.toList(), game.cards.toList(), game.currentIndex.intValue, cell, game)
            .invoke(GameLevels.slotCenter(you, token, cell).let { (x, y) -> Offset(x, y) })

        // a 4 can't bring a token out: the turn passes
        game.history.add("4"); processRoll(game)
        // After the 4, the turn index is 1, which means play has moved to the other player.
        assertEquals("1 You has no move.", "${game.currentIndex.intValue} ${game.messages.last()}")
        passTurn(game)

        // a 6 (and a 3 rolled after it): every token in the yard may come out; the tapped one stands on its start cell
        game.history.addAll(listOf("6", "3")); processRoll(game)
        // All four tokens in the yard may be chosen.
        assertEquals(listOf(0, 1, 2, 3), game.selectedCards.toList())
        tap(0)
        // The tapped token has progress 0 on its start cell, and the three still in the yard read
        // -1.
        assertEquals(listOf(0, -1, -1, -1), you.connections.map { GameLevels.progressOf(you, it) })
        assertEquals("You brought a token out.", game.messages.last())

        // Yellow's token waits three cells on: the 3 lands on it and sends it home
        yellow.connections[0].from = 3
        // After this step token 0, the only one on the board, is the only one that may move with
        // the 3.
        RunAnimationRoutine(game)
        assertEquals(listOf(0), game.selectedCards.toList())
        tap(0)
        // The token moved from 0 to 3, onto the cell given to Yellow's token.
        assertEquals(3, you.connections[0].from)
        // Yellow's token is back in its yard, with progress -1.
        assertEquals(-1, GameLevels.progressOf(yellow, yellow.connections[0]))
        assertEquals("You captured Yellow's token!", game.messages.last())
        assertTrue(game.showBattle)
        DyingAnimationRoutine(game)
        // After the capture the turn stays at 0, and a bonus roll is offered.
        assertEquals("0 Bonus! Swipe the dice to roll again. true", "${game.currentIndex.intValue} ${game.statusMessage} ${game.canRoll}")
    }
}
