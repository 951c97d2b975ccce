/*
 * Tests the wallet and support-ticket screens reached from the account tab, through AppHarness
 * against the stub server. Wallet jobs are invoked directly on the wallet route's WalletViewModel,
 * which is found by reflection in the navigation controller's per-entry stores. Their results are
 * checked in the view model's ui state, the buyer's server record and the balance the account tab
 * shows. Support tests type into the ticket forms, or create a ticket through the repository
 * before launch, then assert on the screens and the server's ticket list. openFromAccount must run
 * before walletViewModel, because it stores the scenario the lookup reads.
 */
package app.ui.account

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import app.camera.ui.ComposeActionLambda
import app.ui.actions.WalletActionLambda
import com.renroro.app.AppHarness
import com.renroro.app.MainActivity
import com.renroro.app.data.repository.Result
import com.renroro.app.ui.viewmodel.WalletViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wallet and support tickets from the account tab, against the stub. The first commit's wallet screen is a
 * "wallet is retiring" notice with links and no balance, top-up or check-in controls, though the wallet route hands it
 * the top-up and check-in callbacks (NavDestinationContent 5): those jobs are run through the same callbacks on the
 * route's own view model, and their balance is read back on the account tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WalletSupportTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    /**
     * This getter searches the server's accounts again on every read, so the wallet value it
     * returns is current.
     */
    private val buyer get() = app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }

    /**
     * openFromAccount sets this; walletViewModel dereferences it with !!, so calling that first
     * throws.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    private fun openFromAccount(entry: String) {
        app.signIn()
        scenario = app.launch()
        app.tab("Account")
        app.waitFor(entry)
        rule.onNode(hasText(entry)).performScrollTo().performClick()
    }

    // The WalletViewModel the wallet route got from its back stack entry (the navigation host keeps one store per entry)
    @Suppress("UNCHECKED_CAST")
    private fun walletViewModel(): WalletViewModel {
        // onActivity runs the block on the main thread and returns only after it, so found is set
        // by the time it is read below.
        var found: WalletViewModel? = null
        scenario!!.onActivity { activity: MainActivity ->
            val root = activity.viewModelStore
            // The navigation controller's view model sits in the activity's own store and is
            // matched by its class's simple name.
            val nav = root.keys().mapNotNull { root[it] }.first { it.javaClass.simpleName == "NavControllerViewModel" }
            // Its viewModelStores field maps each back stack entry's id to that entry's store, and
            // reflection makes the field readable.
            val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
            // single() fails unless exactly one WalletViewModel exists across all entries' stores,
            // so the wallet route must be on the stack once.
            found = stores.values.flatMap { s -> s.keys().mapNotNull<String, ViewModel> { s[it] } }.filterIsInstance<WalletViewModel>().single()
        }
        return found!!
    }

    private fun openWallet(): WalletViewModel {
        openFromAccount("Wallet, top-up & daily check-in")
        // Waits for the wallet screen's notice to show before the view model is looked up.
        app.waitFor("Acme Pay is Retiring")
        // Waits until the balance has loaded at the stub's starting 150.0, so later changes are
        // measured from a known value.
        return walletViewModel().also { vm -> app.until { vm.uiState.value.balance == 150.0 } }
    }

    private fun backToAccount(balance: String) {
        rule.onNodeWithContentDescription("Back").performClick()
        // The account tab shows the balance with the B$ prefix and two decimals, for example 250.0
        // as B$250.00.
        app.waitFor(balance)
    }

    @Test fun topUpAddsToTheBalanceWithATransaction() {
        val vm = openWallet()
        // Runs callback case 4 with 100 and bank_transfer; from 150.0 the balance should reach
        // 250.0.
        ComposeActionLambda(vm, 4)(100L, "bank_transfer")
        // One transaction is already loaded, so a count of two means the top-up's transaction has
        // arrived; it is listed first.
        app.until { vm.uiState.value.transactions.size == 2 }
        val state = vm.uiState.value
        assertEquals(250.0, state.balance, 0.001)
        assertEquals("B$100.00 added to your wallet.", state.message)
        assertEquals("topup" to 100.0, state.transactions.first().let { it.type to it.amount })
        backToAccount("B$250.00")
    }

    @Test fun checksInOnceAndIsRefusedTheSecondTimeToday() {
        val vm = openWallet()
        // Case 0 is followed by a successful check-in that raises 150.0 to 150.05 with a streak of
        // 1.
        WalletActionLambda(vm, 0)()
        app.until { vm.uiState.value.checkinMessage != null }
        assertTrue(vm.uiState.value.checkinSuccess)
        assertEquals(150.05 to 1, vm.uiState.value.balance to vm.uiState.value.currentStreak)
        // Case 1 runs between the two check-ins; the wait that follows case 0 only proves anything
        // if checkinMessage is null again by then.
        WalletActionLambda(vm, 1)()
        WalletActionLambda(vm, 0)()
        app.until { vm.uiState.value.checkinMessage != null }
        assertFalse(vm.uiState.value.checkinSuccess)
        assertEquals("You have already checked in today.", vm.uiState.value.checkinMessage)
        // The refused second check-in leaves the server's wallet at 150.05.
        assertEquals(150.05, buyer.wallet, 0.001)
        backToAccount("B$150.05")
    }

    @Test fun topUpOutOfRangeIsRefusedByTheServer() {
        val vm = openWallet()
        // 6000 is above the 5000 the server allows, so the top-up is refused and the balance stays
        // at 150.0.
        ComposeActionLambda(vm, 4)(6000L, "bank_transfer")
        app.until { vm.uiState.value.error != null }
        assertEquals("The amount must be between 1 and 5000.", vm.uiState.value.error)
        // Neither loading nor success may stay set once the refusal has come back.
        assertFalse(vm.uiState.value.isTopupLoading || vm.uiState.value.topupSuccess)
        assertEquals(150.0, buyer.wallet, 0.001)
    }

    /**
     * Unlike the account tests' helper, this one does not scroll, so the ticket form's fields are
     * used where they are.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    @Test fun newTicketIsListed() {
        openFromAccount("Get help or report issues")
        app.click("Create Ticket")
        field("Subject").performTextInput("Parcel not arrived")
        field("Message").performTextInput("My order RR100001 shows delivered but nothing came.")
        app.click("Submit Ticket")
        // The stub's ticket list starts empty, so the new ticket gets this first number.
        app.waitFor("#TKT-000001")
        app.waitFor("Parcel not arrived")
        // single() also checks that exactly one ticket reached the server.
        assertEquals("Parcel not arrived", app.server.state.tickets.single().subject)
    }

    @Test fun emptySubjectIsRefused() {
        openFromAccount("Get help or report issues")
        app.click("Create Ticket")
        field("Message").performTextInput("Where is my parcel?")
        val submit = rule.onNodeWithText("Submit Ticket")
        // Submit stays disabled with an empty subject, with a subject of only spaces, and again
        // once the message is emptied.
        submit.assertIsNotEnabled()
        field("Subject").performTextInput("   ")
        submit.assertIsNotEnabled()
        field("Subject").performTextReplacement("Parcel")
        submit.assertIsEnabled()
        field("Message").performTextReplacement("")
        submit.assertIsNotEnabled()
        assertTrue(app.server.state.tickets.isEmpty())
    }

    /** A ticket made for the buyer, listed on the support screen; its number. */
    private fun listTicket(): String {
        app.signIn()
        // The ticket is created through the repository after sign-in and before launch, so the
        // support list shows it on first load. The cast fails the test if the call did not
        // succeed, and !! fails if no number came back.
        val number = (runBlocking { app.repo.createTicket("Refund", "Please refund RR100001.", "payment", "high") } as Result.Success).data.ticketNumber!!
        app.launch()
        app.tab("Account")
        app.waitFor("Get help or report issues")
        rule.onNode(hasText("Get help or report issues")).performScrollTo().performClick()
        app.waitFor("Refund")
        return number
    }

    private fun openTicket(): String {
        val number = listTicket()
        app.click("Refund")
        // The detail screen's header carries the ticket number returned by the repository.
        app.waitFor("Ticket #$number")
        app.waitFor("Please refund RR100001.")
        return number
    }

    @Test fun repliesToATicketAndClosesIt() {
        val number = openTicket()
        // The detail screen has one editable field, the reply box, so hasSetTextAction matches it
        // alone.
        rule.onNode(hasSetTextAction()).performTextInput("The parcel came back to the seller.")
        rule.onNodeWithContentDescription("Send Reply").performClick()
        app.waitFor("Reply sent.")
        app.waitFor("The parcel came back to the seller.")
        rule.onNodeWithContentDescription("Close Ticket").performClick()
        // The Close Ticket icon opens a confirmation, and the clickable node with that text
        // confirms it.
        rule.onNode(hasText("Close Ticket") and hasClickAction()).performClick()
        app.waitFor("This ticket has been closed")
        val ticket = app.server.state.tickets.single { it.number == number }
        // The ticket ends closed with two messages, the opening one and the reply.
        assertEquals("closed" to 2, ticket.status to ticket.messages.size)
    }

    // Closed by support while open on the screen: the server refuses the reply and the screen says why
    @Test fun replyToATicketClosedMeanwhileShowsTheRefusal() {
        val number = openTicket()
        // The ticket is closed directly in the server's state while the screen still shows it as
        // open.
        app.server.state.tickets.single { it.number == number }.status = "closed"
        rule.onNode(hasSetTextAction()).performTextInput("Any news?")
        rule.onNodeWithContentDescription("Send Reply").performClick()
        app.waitFor("This ticket is closed.")
        // The refused reply adds nothing, so only the opening message remains.
        assertEquals(1, app.server.state.tickets.single().messages.size)
    }

    // Gone from the server once listed: the ticket's screen keeps the error and its retry after the snackbar
    @Test fun aTicketThatFailsToLoadKeepsItsRetry() {
        listTicket()
        // Clearing the server's tickets after the list has loaded makes the detail screen's load
        // fail.
        app.server.state.tickets.clear()
        app.click("Refund")
        app.waitFor("Retry")
        // Advancing the compose clock by 10 000 ms lets any snackbar time out, so Retry must still
        // come from the screen itself.
        rule.mainClock.advanceTimeBy(10_000)
        assertTrue(app.shows("Retry"))
        assertFalse(app.shows("This ticket has been closed"))
    }
}
