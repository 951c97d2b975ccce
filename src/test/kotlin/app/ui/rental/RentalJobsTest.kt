package app.ui.rental

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.renroro.app.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rental properties from home's "Explore Services": the list, its price order and filters, a property's detail and its inquiry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RentalJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    private val house = "3-Bedroom House in Gadong"
    private val studio = "Studio Apartment in Kiulap"

    // Scrolls "All Properties" to the top and tells whether it shows [first] above [second] (its titles follow the featured row's)
    private fun listed(first: String, second: String): Boolean {
        val list = rule.onAllNodes(hasScrollToIndexAction())[0]
        val header = rule.onAllNodes(hasText("All Properties"), true).fetchSemanticsNodes().first().boundsInRoot.top
        // Scrolls by the gap between the header and the list's top, so the header lands at the top
        // of the list.
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, header - list.fetchSemanticsNode().boundsInRoot.top) }
        rule.waitForIdle()
        // Titles also appear in the featured row above, so the last match is the one in "All
        // Properties".
        fun top(text: String) = rule.onAllNodes(hasText(text), true).fetchSemanticsNodes().last().boundsInRoot.top
        return top(first) < top(second)
    }

    private fun openRentals() {
        app.launch()
        app.click("Rentals")
        app.waitFor(studio)
    }

    // Scrolls back up to the filters, opens the menu showing [label] and picks [option]
    private fun choose(label: String, option: String) {
        // The filters sit at the top of the list, which may have scrolled, so it is scrolled back
        // to the menu's label first.
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(label))
        app.click(label)
        app.click(option)
    }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo()

    // The inquiry form is the detail list's last item but one
    private fun openInquiry(title: String) {
        app.click(title)
        app.waitFor("Description")
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("Send Inquiry"))
    }

    private fun send() = rule.onNode(hasClickAction() and hasText("Send Inquiry")).performScrollTo().performClick()

    /**
     * An inquiry reaches the owner as a notification of type "inquiry" on the seller's account.
     */
    private fun inquiries() = app.server.state.accounts.values.first { it.email == "seller@renroro.test" }
        .notifications.filter { it.type == "inquiry" }

    // The list offers no price range field (the first commit's filter callback names one, the screen has none):
    // it orders by price through its sort menu.
    @Test fun sortsRentalsByPrice() {
        openRentals()
        assertTrue("newest first", listed(studio, house))
        // The sort menu's label shows the current order: "Newest" first, then "Price ↓" after
        // sorting high to low.
        choose("Newest", "Price: High to Low")
        app.until { listed(house, studio) }
        choose("Price ↓", "Price: Low to High")
        app.until { listed(studio, house) }
    }

    @Test fun typeAndDistrictFiltersNarrowTheList() {
        openRentals()
        app.click("House")
        app.until { !app.shows(studio) }
        assertTrue(app.shows(house))
        // Tapping House a second time clears the type filter.
        app.click("House")
        app.waitFor(studio)
        choose("District", "Tutong")
        app.waitFor("No properties found")
        assertFalse(app.shows(house) || app.shows(studio))
        // Once a district is chosen, the district menu's label reads that district.
        choose("Tutong", "All Districts")
        app.waitFor(studio)
    }

    @Test fun loadsTheNextPageAtTheEndOfTheList() {
        // 21 newer rooms fill the first page of 20; the studio comes on the second
        val studioListing = app.server.state.properties.single { it.title == studio }
        // Copies of the studio with ids from 100 and their own titles and slugs, so each is a
        // separate listing.
        repeat(21) { app.server.state.properties += studioListing.copy(id = 100 + it, title = "Room $it in Kiulap", slug = "room-$it") }
        app.launch()
        app.click("Rentals")
        // The count covers every page: the 21 copies and the two seeded listings.
        app.waitFor("23 properties available")
        val list = rule.onAllNodes(hasScrollToIndexAction())[0]
        // The until loop retries the scroll while the second page loads.
        app.until { runCatching { list.performScrollToNode(hasText(studio)) }.isSuccess }
        app.waitFor("Room 0 in Kiulap")
    }

    @Test fun sendsAnInquiryToTheOwner() {
        app.signIn()
        openRentals()
        openInquiry(studio)
        field("Your Name *").performTextInput("Nur Hasan")
        field("Your Email *").performTextInput("nur@renroro.test")
        field("Message *").performTextInput("Is it free from June?")
        send()
        app.waitFor("Your inquiry was sent to the owner.")
        val inquiry = inquiries().single()
        assertEquals("New inquiry: $studio", inquiry.title)
        assertEquals("Nur Hasan (nur@renroro.test): Is it free from June?", inquiry.message)
    }

    // The form refuses it itself: no call goes out, so the server's own refusal never shows
    @Test fun anInquiryWithAnEmptyNameIsRefused() {
        app.signIn()
        openRentals()
        openInquiry(studio)
        // A name of spaces only counts as empty.
        field("Your Name *").performTextInput("  ")
        field("Your Email *").performTextInput("nur@renroro.test")
        field("Message *").performTextInput("Is it free from June?")
        send()
        // until(2000) is expected to time out: failing means the server's message never appeared.
        assertTrue(runCatching { app.until(2000) { app.shows("The name field is required.") } }.isFailure)
        assertTrue(inquiries().isEmpty())
    }

    @Test fun signedOutTheInquiryAsksToSignIn() {
        openRentals()
        openInquiry(house)
        field("Your Name *").performTextInput("Nur Hasan")
        field("Your Email *").performTextInput("nur@renroro.test")
        field("Message *").performTextInput("Viewing on Saturday?")
        send()
        // "Welcome Back" is the sign-in screen, shown in place of sending.
        app.waitFor("Welcome Back")
        assertTrue(inquiries().isEmpty())
    }
}
