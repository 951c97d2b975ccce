/*
 * Exercises news by region, garage-sale paging and refresh, and the in-app browser from
 * MainActivity through AppHarness and the stub server. Tests reach into the stub's state to look
 * up article URLs or add sales. They check the browser by finding its WebView in the activity's
 * views and reading the URL Robolectric's shadow recorded. Each test stores its launch in
 * scenario, which webView needs. The paging test stops the server mid-scroll, then starts a new
 * one on the same port with the same extra sales, so the app's client reaches it without change.
 */
package news

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import com.renroro.app.AppHarness
import com.renroro.app.MainActivity
import com.renroro.stub.ShopState
import com.renroro.stub.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI

/** News by region, garage sales and the in-app browser, from MainActivity against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsGarageBrowserTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)
    private lateinit var scenario: ActivityScenario<MainActivity>

    @After fun stop() = app.stop()

    private val state get() = app.server.state
    /**
     * first throws if the stub holds no article with that title.
     */
    private fun article(title: String) = state.news.first { it.title == title }

    /**
     * Depth-first search: the view itself if it is a WebView, otherwise the first WebView found
     * among its children in child order, or null.
     */
    private fun findWebView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

    /** The browser's WebView, once the browser route shows one. */
    private fun webView(): WebView {
        var found: WebView? = null
        // onActivity runs on the main thread, so the result is passed out through a local var and
        // checked between waits.
        app.until { scenario.onActivity { found = findWebView(it.window.decorView) }; found != null }
        return found!!
    }
    /**
     * The last URL the WebView was asked to load, as recorded by Robolectric's shadow; no page is
     * fetched.
     */
    private fun loadedUrl() = shadowOf(webView()).lastLoadedUrl

    /**
     * onFirst takes the first scrollable node, home's main list.
     */
    private fun scrollHomeTo(text: String) =
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(text))

    /** Home's "Latest News" section is the last: its "See All" is the lowest. */
    private fun openNews() {
        app.waitFor("Explore Services")
        scrollHomeTo("Latest News")
        // Scrolling to the heading first brings that section's button into the tree before the
        // last match is taken.
        rule.onAllNodes(hasText("See All")).onLast().performClick()
    }

    @Test fun switchingRegionListsThatRegionsArticlesAndOpensOne() {
        scenario = app.launch()
        openNews()
        app.waitFor("Night market returns to Gadong")
        app.click("Regional")
        // Waits for both the new article and the absence of the old one, so the list has been
        // replaced rather than added to.
        app.until { app.shows("ASEAN ministers meet on digital trade") && !app.shows("Night market returns to Gadong") }
        app.click("ASEAN ministers meet on digital trade")
        app.until { loadedUrl() == article("ASEAN ministers meet on digital trade").url }
    }

    /** 43 yard sales beside the stub's two: 45, three pages of 20. */
    private fun addYardSales(to: ShopState) {
        // Each copy keeps the first sale's fields but gets a new id from next and its own title
        // and slug, so each can be found by name.
        val first = to.garageSales.first()
        for (n in 1..43) to.garageSales += first.copy(id = to.next("garage_sale"), title = "Yard Sale $n", slug = "yard-sale-$n")
    }

    // The shop can't be reached as the list reaches the end of page 1; once it is back, scrolling on loads page 2, then 3
    @Test fun garageSalesLoadEveryPageInTurnAfterAFailedOneAndOpenOne() {
        addYardSales(state)
        scenario = app.launch()
        app.waitFor("Explore Services")
        scrollHomeTo("Garage Sales")
        app.click("Garage Sales")
        app.waitFor("Yard Sale 43")
        assertFalse(app.shows("Kids Clothes Swap"))   // the oldest but one, on page 3
        val list = rule.onAllNodes(hasScrollToIndexAction()).onFirst()
        app.server.stop()
        list.performScrollToIndex(21)   // the total line, 20 sales, then the item that loads more
        // Gives the page request time to run and fail while the server is down.
        repeat(10) { Thread.sleep(100); rule.waitForIdle() }
        // URI(state.origin).port is the old server's port; the new server has its own state, which
        // gets the same 43 sales.
        val back = StubApiServer(URI(state.origin).port).start().also { addYardSales(it.state) }
        try {
            // Newest id first is the expected display order, starting at index 1 because index 0
            // is the total line.
            val ids = back.state.garageSales.sortedByDescending { it.id }.map { it.id }
            // IndexForKey maps an item key to its position in the lazy list, or to a negative
            // value when that key is not loaded.
            fun index(id: Int) = list.fetchSemanticsNode().config[SemanticsProperties.IndexForKey](id)
            app.until(20_000) {
                val loaded = ids.count { index(it) >= 0 }
                // Scrolls to the top and back down to just past the last loaded item so the
                // load-more row comes into view again; after page 1, loaded is 20 and the scroll
                // goes to index 21.
                if (loaded < ids.size) { list.performScrollToIndex(0); rule.waitForIdle(); list.performScrollToIndex(loaded + 1) }
                // Done only when all 45 ids sit at positions 1 to 45 in newest-first order, so no
                // page was skipped or loaded twice.
                ids.map(::index) == (1..45).toList()
            }
            list.performScrollToNode(hasText("Kids Clothes Swap"))
            app.click("Kids Clothes Swap")
            app.until { loadedUrl() == "https://marketplace.example/garage-sale/kids-clothes-swap" }
        } finally { back.stop() }
    }

    @Test fun theBrowserLoadsTheHomeNewsArticleItWasGiven() {
        scenario = app.launch()
        app.waitFor("Explore Services")
        scrollHomeTo("New ferry route links Muara and Labuan")
        app.click("New ferry route links Muara and Labuan")
        app.until { loadedUrl() == article("New ferry route links Muara and Labuan").url }
    }

    // "All" lists every region; a region without articles says so
    @Test fun allListsEveryRegionAndAnEmptyRegionSaysSo() {
        scenario = app.launch()
        openNews()
        listOf("Night market returns to Gadong", "New ferry route links Muara and Labuan", "ASEAN ministers meet on digital trade")
            .forEach { app.waitFor(it) }
        app.click("World")
        app.waitFor("No news articles available")
    }

    // Pull to refresh reloads the first page with what the server holds now
    @Test fun pullingTheGarageSalesRefreshesThem() {
        scenario = app.launch()
        app.waitFor("Explore Services")
        scrollHomeTo("Garage Sales")
        app.click("Garage Sales")
        app.waitFor("Kids Clothes Swap")
        // Added on the server only; the screen can show it only after a refresh fetches the first
        // page again.
        state.garageSales += state.garageSales.first().copy(id = state.next("garage_sale"), title = "Boot Sale in Seria", slug = "boot-sale")
        // A downward swipe on the list is the pull-to-refresh gesture.
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performTouchInput { swipeDown() }
        app.waitFor("Boot Sale in Seria")
    }

    // Back goes through the page's history before leaving; reload reloads; close leaves the browser
    @Test fun theBrowsersBackReloadAndClose() {
        scenario = app.launch()
        app.waitFor("Explore Services")
        scrollHomeTo("New ferry route links Muara and Labuan")
        app.click("New ferry route links Muara and Labuan")
        val view = webView()
        val web = shadowOf(view)
        web.setCanGoBack(true)   // a second page was opened in it
        // Robolectric's WebView loads nothing, so the page-finished callback is fired by hand on
        // the idle main thread after canGoBack is set.
        rule.runOnIdle { web.webViewClient.onPageFinished(view, view.url) }
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        // With canGoBack true, Back called goBack once instead of leaving the browser.
        assertEquals(1, web.goBackInvocations)
        rule.onNodeWithContentDescription("Reload").performClick()
        rule.waitForIdle()
        assertEquals(1, web.reloadInvocations)
        rule.onNodeWithContentDescription("Close").performClick()
        // Closing returns to home, where the news heading shows again.
        app.waitFor("Latest News")
    }
}
