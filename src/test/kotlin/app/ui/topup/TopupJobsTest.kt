/*
 * Drives the game top-up flow end to end from MainActivity against the stub server through
 * AppHarness. openTopup launches the app and scrolls home to the card, order fills in the form and
 * pays, and each test checks the screen before checking the server's state. The tests read and
 * write the stub's state directly, so a wallet balance can be set before an order and compared
 * after it. Every scroll goes through the first scrollable node, which the helpers treat as the
 * screen's main list.
 */
package app.ui.topup

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.renroro.app.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Game top-ups from the home screen's "Top-up" card, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TopupJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)
    @After fun stop() = app.stop()

    /**
     * Looks up the seeded buyer on each access, so it sees balance changes the server makes; first
     * throws if no account has that email.
     */
    private val buyer get() = app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }
    /**
     * performScrollToNode is used on this node because lazy items that are off screen are not in
     * the semantics tree until scrolled to.
     */
    private val list: SemanticsNodeInteraction get() = rule.onAllNodes(hasScrollToNodeAction())[0]

    private fun openTopup() {
        app.launch()
        list.performScrollToNode(hasText("Top-up"))
        app.click("Top-up")
    }

    /**
     * A field is matched by its label text together with a set-text action, so plain text
     * elsewhere with the same words is not typed into.
     */
    private fun type(label: String, value: String) {
        list.performScrollToNode(hasText(label))
        rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
    }

    /** Picks Mobile Legends' 86 diamonds, fills in the player's details and pays from the wallet. */
    private fun order() {
        app.click("Mobile Legends 86 Diamonds")
        type("Game / Player ID", "12345678")
        type("Server / Zone ID", "2001")
        type("Contact Number", "7123456")
        list.performScrollToNode(hasText("Pay B$2.25 from Wallet"))
        app.click("Pay B$2.25 from Wallet")
        app.waitFor("Confirm Top-Up")
        app.click("Pay B$2.25")
    }

    @Test fun placeATopupOrderAndSeeItInRecentOrders() {
        app.signIn()
        val wallet = buyer.wallet
        openTopup()
        assertTrue(!app.shows("RECENT TOP-UPS"))
        order()
        app.waitFor("Top-Up Successful")
        app.waitFor("Mobile Legends 86 Diamonds sent to 12345678.")
        app.click("OK")
        // the recent orders reload after the order
        app.until { runCatching { list.performScrollToNode(hasText("RECENT TOP-UPS")) }.isSuccess }
        list.performScrollToNode(hasText("ID: 12345678 | Zone: 2001"))
        app.waitFor("Success")
        // single() fails unless exactly one order was recorded, and the order's fields are read
        // from its second part.
        val order = app.server.state.topupOrders.single().second
        assertEquals("ML86 12345678 2001", "${order.serviceId} ${order.targetId} ${order.targetZone}")
        // The balance read before ordering, less the 2.25 price, compared with a tolerance because
        // the balance is a Double.
        assertEquals(wallet - 2.25, buyer.wallet, 0.001)
    }

    @Test fun anOrderTheWalletCannotPayIsRefused() {
        app.signIn()
        // 1.0 is less than the B$2.25 the order costs, so the payment is expected to be refused
        // and the balance left at 1.0.
        buyer.wallet = 1.0
        openTopup()
        order()
        // the pay button shows its spinner until the server answers, then the form is back for another try
        app.until { !app.shows("Confirm Top-Up") && app.shows("Pay B$2.25 from Wallet") }
        assertTrue(!app.shows("Top-Up Successful"))
        assertTrue(app.server.state.topupOrders.isEmpty())
        assertEquals(1.0, buyer.wallet, 0.001)
    }

    @Test fun gamesAreFilteredBySearchAndCategory() {
        app.signIn()
        openTopup()
        // The count line reads "3 games" before filtering and "1 games" after the search, as the
        // screen prints it.
        app.waitFor("3 games")
        type("Search by game name or ID…", "fire")
        app.waitFor("1 games")
        assertTrue(app.shows("Free Fire") && !app.shows("PUBG Mobile"))
        app.click("All")
        app.click("Voucher")
        app.waitFor("No games found")
    }

    @Test fun aGuestIsAskedToLogIn() {
        // No signIn here, and AppHarness clears the token store when it is built, so the screen is
        // opened as a guest.
        openTopup()
        app.waitFor("Log In")
        assertTrue(!app.shows("Mobile Legends 86 Diamonds"))
    }
}
