/*
 * Tests the app root as launched from MainActivity through AppHarness: the start screen and bottom
 * bar, signing in through the form, a product deep link with the cart badge, an orders link,
 * page-view analytics and the table of link paths. Most tests wait on visible text. The analytics
 * test swaps the global Analytics sink and restores it in finally. The path test works on
 * MainActivity's static deepLinkChannel directly without launching anything.
 */
package com.renroro.app

import android.content.Intent
import android.net.Uri
import analytics.Analytics
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app root from MainActivity: start, bottom bar, sign-in, cart badge, deep links, page views. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppRootTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    @Test fun startsOnHomeWithTheStubsCategoriesAndTheBottomBar() {
        app.launch()
        app.waitFor("Electronics")
        listOf("Home", "Categories", "Cart", "Orders", "Account").forEach { app.waitFor(it) }
    }

    @Test fun signingInFromTheAccountTabShowsTheBuyersName() {
        app.launch()
        app.tab("Account")
        app.click("Sign In")
        app.waitFor("Email")
        rule.onNode(hasText("Email") and hasSetTextAction()).performTextInput("buyer@renroro.test")
        rule.onNode(hasText("Password") and hasSetTextAction()).performTextInput("buyer-pass-1")
        // Both a title and the button may read "Sign In"; adding hasClickAction picks the button.
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        // After sign-in the app goes back to home, so the home category shows before the Account
        // tab is opened again.
        app.waitFor("Electronics")
        app.tab("Account")
        app.waitFor("Aisyah Rahman")
        app.waitFor("buyer@renroro.test")
    }

    @Test fun aProductLinkOpensItAndTheCartTabShowsItWithTheBadgeCount() {
        app.signIn()
        app.launch("https://shop.example/products/songkok-premium")
        app.waitFor("Songkok Premium")
        app.click("Add to Cart")
        // Waits on the server's cart rather than the screen, so Back is pressed only after the add
        // has reached the server.
        app.until { app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }.cart.isNotEmpty() }
        rule.onNodeWithContentDescription("Back").performClick()
        app.tab("Cart")
        app.waitFor("Songkok Premium")
        // the cart tab's badge counts the item (the bar item's icon, badge included, has its semantics cleared)
        val badge = hasText("1") and hasAnyAncestor(isSelectable() and hasAnyDescendant(hasText("Cart")))
        // Exactly one match is required, so a second "1" under the Cart item would also fail the
        // wait.
        app.until { rule.onAllNodes(badge, useUnmergedTree = true).fetchSemanticsNodes().size == 1 }
    }

    @Test fun anOrdersLinkOpensTheBuyersOrdersWhenSignedIn() {
        app.signIn()
        app.launch("https://shop.example/account/orders")
        // substring is set because the order number appears inside a longer text.
        app.waitFor("RR100001", substring = true)
    }

    @Test fun pageViewsAreTrackedPerRoute() {
        // events the session task sends meanwhile count too
        val sent = CopyOnWriteArrayList<Analytics.Event>()
        // The previous sink is kept and put back in finally, since Analytics.sink is global and
        // would otherwise outlive this test.
        val sink = Analytics.sink
        Analytics.sink = { sent += it }
        try {
            // Clearing the queue drops events from earlier tests; events still queued at the end
            // are counted along with those already sent.
            Analytics.queue.clear()
            app.launch()
            app.waitFor("Electronics")
            app.tab("Categories")
            app.click("Fashion")
            app.click("Songkok Premium")
            app.waitFor("Add to Cart")
            // a route with arguments counts under its name
            val views = (sent + Analytics.queue).filter { it.name == "page_view" }.map { it.properties["screen"] }
            // The list follows the navigation order: home at launch, the Categories tab, the
            // category's product list, then the product.
            assertEquals(listOf("home", "categories", "products", "product"), views)
        } finally {
            Analytics.sink = sink
        }
    }

    // MainActivity's link paths and the routes they name; a path it doesn't know names none
    @Test fun linkPathsMapToTheirRoutes() {
        // The channel is reset before and after each call, so a null result means this path set no
        // route, not a value left over from an earlier call.
        fun route(path: String): String? {
            MainActivity.deepLinkChannel.value = null
            MainActivity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example$path")))
            return MainActivity.deepLinkChannel.value.also { MainActivity.deepLinkChannel.value = null }
        }
        assertEquals("product/songkok-premium", route("/products/songkok-premium"))
        // A products path without a slug falls back to home.
        assertEquals("home", route("/products/"))
        // A category path becomes the products route with that category and an empty query.
        assertEquals("products?category=phones&query=", route("/category/phones"))
        assertEquals("order/RR100001", route("/account/orders/RR100001"))
        assertEquals("orders", route("/account/orders"))
        assertEquals("wallet", route("/account/wallet"))
        assertEquals(null, route("/about"))
    }
}
