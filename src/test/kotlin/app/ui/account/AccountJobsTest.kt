/*
 * Drives the account tab of the real activity through Compose test nodes, then reads the stub
 * server's in-memory state to confirm that each change reached it. Most tests sign the buyer in,
 * launch, open a menu entry through openFromAccount, type into fields found by their labels, and
 * check both the screen and the buyer's stored record. The buyer getter looks the account up again
 * on every read, so assertions see the server's current values rather than a snapshot. Tests that
 * open the address dialog override the screen size.
 */
package app.ui.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.renroro.app.AppHarness
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account tab's profile, wishlist, notifications and addresses, from MainActivity against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountJobsTest {
    /**
     * createEmptyComposeRule starts no activity; the harness launches MainActivity only when a
     * test calls launch.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    /**
     * Searched afresh on each access; first throws NoSuchElementException if no stub account has
     * that email.
     */
    private val buyer get() = app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }

    /**
     * hasText finds the field by its label text; onNode fails if no field or more than one
     * matches, and the scroll brings the field into view before any input.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo()

    // Signed in, the account tab, then the menu entry whose subtitle is [entry]
    private fun openFromAccount(entry: String) {
        app.signIn()
        app.launch()
        app.tab("Account")
        // Waits for the entry first because onNode fails at once on a node that has not composed
        // yet; the subtitle must also be unique on the tab.
        app.waitFor(entry)
        rule.onNode(hasText(entry)).performScrollTo().performClick()
    }

    @Test fun profileChangeIsSavedAndReadBack() {
        openFromAccount("Edit your info")
        app.waitFor("Aisyah")
        app.waitForEnabled("Save Changes")   // the profile has loaded
        field("First Name").performTextReplacement("Nurul")
        field("Phone").performTextReplacement("+673 700 1122")
        app.click("Save Changes")
        app.waitFor("Profile updated.")
        // Reads the stub's stored account, so this proves the save reached the server and did not
        // just change the form.
        assertEquals("Nurul" to "+673 700 1122", buyer.firstName to buyer.phone)
        rule.onAllNodesWithContentDescription("Back")[0].performClick()
        // Back on the account tab, the header must show the new first name joined to the unchanged
        // last name.
        app.waitFor("Nurul Rahman")
        app.click("Edit your info")
        app.waitFor("+673 700 1122")
        assertTrue(app.shows("Nurul"))
    }

    @Test fun wishlistedProductIsListedOpenedAndRemoved() {
        val phone = app.server.state.products.first { it.name == "Galaxy A15 Smartphone" }
        app.signIn()
        // The item is wishlisted through the repository before launch, so the saved-items screen
        // loads it already present; runBlocking waits for the toggle to finish.
        runBlocking { app.repo.toggleWishlist(phone.id) }
        app.launch()
        app.tab("Account")
        app.click("Your saved items")
        app.click(phone.name)
        app.waitFor("Add to Cart", substring = true)
        rule.onAllNodesWithContentDescription("Back")[0].performClick()
        app.waitFor(phone.name)
        // Takes the single clickable node below a node carrying the product name as the row's
        // remove control; the empty-list message and the stub check that follow confirm that it
        // removed the item.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasText(phone.name)), useUnmergedTree = false).performClick()
        app.waitFor("Wishlist is empty")
        assertTrue(buyer.wishlist.isEmpty())
    }

    @Test fun marksOneNotificationReadThenAll() {
        openFromAccount("2 unread")
        app.click("Order delivered")
        // Marking one notification read reaches the server asynchronously, so this polls until
        // exactly one stays unread.
        app.until { buyer.notifications.count { !it.isRead } == 1 }
        assertTrue(buyer.notifications.first { it.title == "Order delivered" }.isRead)
        app.click("Mark all read")
        // Waits for the button to go away before reading the stub, which should by then hold every
        // notification as read.
        app.until { !app.shows("Mark all read") }
        assertTrue(buyer.notifications.all { it.isRead })
    }

    // At phone sizes Robolectric never gets idle once a dialog holding a text field is open (seen also by BuyingJobsTest)
    @Test @Config(qualifiers = "w800dp-h1200dp")
    fun addedAddressIsListed() {
        openFromAccount("Manage shipping addresses")
        app.waitFor("No. 12, Simpang 34", substring = true)
        rule.onAllNodesWithContentDescription("Add Address")[0].performClick()
        fillAddress()
        app.click("Save")
        app.waitFor("Address saved.")
        app.waitFor("Unit 3, Jalan Tutong", substring = true)
        // The label seeded before the test comes first, then the newly saved one.
        assertEquals(listOf("Home", "Work"), buyer.addresses.map { it.label })
    }

    /**
     * Sets every required field except Country, which the dialog already holds; the blank check
     * below reads and restores that preset value.
     */
    private fun fillAddress() {
        field("Recipient Name").performTextReplacement("Aisyah Rahman")
        field("Phone").performTextReplacement("+673 712 3456")
        field("Address Line 1").performTextReplacement("Unit 3, Jalan Tutong")
        field("City").performTextReplacement("Tutong")
        field("Postal Code").performTextReplacement("TA1141")
        field("Label (Home, Work...)").performTextReplacement("Work")
    }

    // Save stays off while a required field is empty or blank; the profile's Save Changes likewise without a name
    @Test @Config(qualifiers = "w800dp-h1200dp")
    fun formsRefuseAnEmptyRequiredField() {
        openFromAccount("Manage shipping addresses")
        rule.onAllNodesWithContentDescription("Add Address")[0].performClick()
        fillAddress()
        val save = rule.onNodeWithText("Save")
        save.assertIsEnabled()
        // One field is blanked at a time and then restored, so each required field on its own must
        // be enough to turn Save off.
        for (label in listOf("Recipient Name", "Phone", "Address Line 1", "City", "Postal Code", "Country")) {
            // Saves the exact editable text so it can be put back, including Country, which
            // fillAddress never sets.
            val kept = field(label).fetchSemanticsNode().config[SemanticsProperties.EditableText].text
            // Two spaces rather than an empty string, so a whitespace-only value must also disable
            // the button.
            field(label).performTextReplacement("  ")
            save.assertIsNotEnabled()
            field(label).performTextReplacement(kept)
        }
        save.assertIsEnabled()
        rule.onNodeWithText("Cancel").performClick()
        // Cancel discards the dialog, so the stub still holds only the seeded address.
        assertEquals(1, buyer.addresses.size)

        rule.onAllNodesWithContentDescription("Back")[0].performClick()
        app.click("Edit your info")
        app.waitFor("Rahman")
        field("Last Name").performTextReplacement("")
        rule.onNodeWithText("Save Changes").assertIsNotEnabled()
    }

    // The session ended on the server while the form was open: the refusal is shown and nothing is saved
    @Test @Config(qualifiers = "w800dp-h1200dp")
    fun serverRefusalOfAnAddressIsShown() {
        openFromAccount("Manage shipping addresses")
        rule.onAllNodesWithContentDescription("Add Address")[0].performClick()
        fillAddress()
        // Clearing the stub's tokens ends the session while the dialog is open, so the save
        // request is refused and the stub's message is shown.
        app.server.state.tokens.clear()
        app.click("Save")
        app.waitFor("Unauthenticated.")
        assertEquals(1, buyer.addresses.size)
    }
}
