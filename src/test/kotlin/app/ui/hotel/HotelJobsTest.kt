/*
 * Drives the hotel screens through a Compose test rule on a Robolectric screen of fixed size, with
 * AppHarness launching the app and exposing the stub server's state. Each test starts from
 * openList or openHotel and acts on nodes found by their text. It then checks either what the
 * screen shows or the server's bookings and hotel reviews. The helpers scroll the first node that
 * has a scroll-to-index action, so they assume that node is the list or detail screen currently
 * shown.
 */
package app.ui.hotel

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Hotels from home's "Explore Services": the list and its filters, a hotel's rooms, booking one, the confirmation, my bookings, reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HotelJobsTest {
    /**
     * An empty compose rule starts no activity; the screen only exists after app.launch, which
     * every test reaches through openList.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After fun stop() = app.stop()

    private val resort = "Jerudong Bay Resort"
    private val inn = "Kampong Ayer Riverside Inn"
    /**
     * Check-in is ten days ahead and check-out twelve, so a booking spans two nights, which the
     * booking test expects in booking.nights. Being relative to today keeps both dates in the
     * future on any run. The refusal test passes them the other way round.
     */
    private val checkIn = LocalDate.now().plusDays(10).toString()
    private val checkOut = LocalDate.now().plusDays(12).toString()

    // Scrolls "All Hotels & Venues" to the top and tells whether it shows [first] above [second] (its names follow the featured row's)
    private fun listed(first: String, second: String): Boolean {
        val list = rule.onAllNodes(hasScrollToIndexAction())[0]
        // The second argument searches the unmerged tree, so text that sits inside a merged card
        // is still matched on its own.
        val header = rule.onAllNodes(hasText("All Hotels & Venues"), true).fetchSemanticsNodes().first().boundsInRoot.top
        // The scroll amount is the header's top minus the list's top, which brings the header to
        // the list's top edge. For example, a header at 900 px and a list at 120 px give a scroll
        // of 780.
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, header - list.fetchSemanticsNode().boundsInRoot.top) }
        rule.waitForIdle()
        // The last match is taken because the same name also appears earlier, in the featured row,
        // and after the scroll the last match is the entry in the full list.
        fun top(text: String) = rule.onAllNodes(hasText(text), true).fetchSemanticsNodes().last().boundsInRoot.top
        return top(first) < top(second)
    }

    /**
     * Matches an editable node whose text contains the label, then scrolls it into view so the
     * typing reaches it.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo()

    // Brings the detail list's item showing [text] into view
    private fun scrollTo(text: String) = rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(text))

    /**
     * Returns the interaction so a caller can either assert that the button is disabled or click
     * it.
     */
    private fun submitReview() = rule.onNode(hasClickAction() and hasText("Submit Review")).performScrollTo()


    /**
     * The steps must run in this order: reveal the room's button, open the form, fill each field,
     * then confirm. The form's heading names the room, so this expects the first bookable room to
     * be Deluxe Sea View.
     */
    private fun fillBooking(from: String, to: String) {
        scrollTo("Book This Room")
        app.click("Book This Room")
        scrollTo("Book Deluxe Sea View")
        field("Check-in").performTextInput(from)
        field("Check-out").performTextInput(to)
        field("Guest Name").performTextInput("Nur Hasan")
        field("Email").performTextInput("nur@renroro.test")
        // hasClickAction picks the button rather than any other node with the same text.
        rule.onNode(hasClickAction() and hasText("Confirm Booking")).performScrollTo().performClick()
    }

    private fun openList() {
        app.launch()
        app.click("Hotels")
        // The inn's name showing means the list has loaded.
        app.waitFor(inn)
    }

    private fun openHotel(name: String) {
        openList()
        app.click(name)
        // This heading marks the loaded detail screen.
        app.waitFor("Available Rooms")
    }

    // The list has no text field: hotels are searched by type (chips), stars and district (menus).
    @Test fun searchesHotelsByType() {
        openList()
        app.click("Guesthouse")
        // The wait is needed because the list recomposes after the chip click, and an immediate
        // check could still see the resort.
        app.until { !app.shows(resort) }
        assertTrue(app.shows(inn))
        app.click("All")
        app.waitFor(resort)
    }

    @Test fun sortsAndFiltersByStars() {
        openList()
        assertTrue("newest first", listed(inn, resort))
        // listed may have scrolled the sort control out of view, so it is brought back first.
        scrollTo("Best")
        app.click("Best")
        app.click("Top Rated")
        // Each retry of listed scrolls to the header again before it compares positions.
        app.until { listed(resort, inn) }
        scrollTo("Stars")
        app.click("Stars")
        app.click("★★★ 3 Stars")
        app.until { !app.shows(resort) }
        assertTrue(app.shows(inn))
    }

    @Test fun booksARoomForTwoNightsAndFindsItInMyBookings() {
        app.signIn()
        openHotel(resort)
        fillBooking(checkIn, checkOut)
        app.waitFor("Booking Confirmed!")
        // single() fails on zero bookings and on more than one, so it also proves that exactly one
        // booking was stored.
        val booking = app.server.state.bookings.single().info
        assertEquals(listOf(2, "Nur Hasan", "nur@renroro.test", "Deluxe Sea View"), listOf(booking.nights, booking.guestName, booking.guestEmail, booking.roomName))
        app.waitFor(booking.bookingNumber)
        // The rate of 280 times the two nights from the dates above.
        app.waitFor("BND 280.00 × 2 nights")
        scrollTo("View My Bookings")
        app.click("View My Bookings")
        app.waitFor("#${booking.bookingNumber}")
        // Filtering on Confirmed hides the new booking, and filtering on Pending brings it back,
        // so the booking is expected to be pending.
        app.click("Confirmed")
        app.until { !app.shows("#${booking.bookingNumber}") }
        app.click("Pending")
        app.waitFor("#${booking.bookingNumber}")
    }

    @Test fun aRefusedBookingShowsTheServersReason() {
        app.signIn()
        openHotel(resort)
        fillBooking(checkOut, checkIn)
        app.waitFor("The check out must be after the check in.")
        // The reversed dates are refused by the server, whose message is shown, and nothing is
        // stored.
        assertTrue(app.server.state.bookings.isEmpty())
    }

    @Test fun submitsAReview() {
        app.signIn()
        openHotel(resort)
        scrollTo("Write Review")
        app.click("Write Review")
        scrollTo("Your review")
        // The button stays disabled until some text is entered.
        submitReview().assertIsNotEnabled()
        field("Your review").performTextInput("Quiet rooms, kind staff.")
        submitReview().performClick()
        app.waitFor("Thank you for your review.")
        val review = app.server.state.hotelReviews.last().second
        // The test never picks a rating, so 5 is the form's starting rating.
        assertEquals(5, review.rating)
        assertEquals("Quiet rooms, kind staff.", review.comment)
    }
}
