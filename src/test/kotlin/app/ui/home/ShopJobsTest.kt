/*
 * Walks the shop's browsing screens through MainActivity against the stub: home, categories,
 * search, product lists and product detail. Tests change the stub's state directly, such as adding
 * products or withdrawing one, then check what the screen does. Cart and wishlist changes are
 * checked by reading the buyer's account back from the stub. scrollTo and search are shared
 * helpers for the first lazy list and the single text field.
 */
package app.ui.home

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.renroro.app.AppHarness
import com.renroro.stub.Prod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop from MainActivity against the stub: home, categories, product list, search, product detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShopJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    /**
     * Getters, so each read sees the stub's current state.
     */
    private val state get() = app.server.state
    private val buyer get() = state.accounts.values.first { it.email == "buyer@renroro.test" }
    private fun product(slug: String) = state.products.first { it.slug == slug }
    /**
     * Scrolls the first lazy list to a row by text, which brings an off-screen row into the tree
     * so it can be matched.
     */
    private fun scrollTo(text: String) = rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(text))
    private fun search(text: String) {
        // onNode needs exactly one text field on screen; the IME action then submits, as the
        // keyboard's search key would.
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    @Test fun homeShowsTheStubsBannerAndCategories() {
        app.launch()
        app.until { rule.onAllNodes(hasContentDescription("Raya Sale: up to 30% off")).fetchSemanticsNodes().isNotEmpty() }
        listOf("Electronics", "Fashion", "Books").forEach { app.waitFor(it) }
        scrollTo("Featured")
        app.waitFor("Galaxy A15 Smartphone")
    }

    @Test fun aCategoryOpensItsProducts() {
        app.launch()
        rule.onAllNodes(hasText("Categories")).onLast().performClick()   // the bottom bar's
        app.click("Fashion")
        app.waitFor("Batik Shirt")
        app.waitFor("Songkok Premium")
        assertFalse(app.shows("Galaxy A15 Smartphone"))
    }

    @Test fun aSearchListsTheMatchingProducts() {
        app.launch()
        // The home search bar's placeholder; clicking it opens the search screen.
        app.click("Cari slot, provider, atau kategori...")
        app.waitFor("Popular Searches")
        search("earbuds")
        app.waitFor("Results for \"earbuds\"")
        app.waitFor("Wireless Earbuds Pro")
        assertFalse(app.shows("Galaxy A15 Smartphone"))
        // An ampersand stays in the searched text
        rule.onNodeWithContentDescription("Back").performClick()
        // Replacement rather than input, so "earbuds" is cleared first; the ampersand has to reach
        // the stub intact for the rice cooker to match.
        rule.onNode(hasSetTextAction()).performTextReplacement("Home & Living")
        rule.onNode(hasSetTextAction()).performImeAction()
        app.waitFor("Results for \"Home & Living\"")
        app.waitFor("Rice Cooker 1.8L")
    }

    @Test fun productDetailAddsTheChosenVariantAndQuantityToTheCartAndTogglesTheWishlist() {
        app.signIn()
        app.launch()
        scrollTo("Galaxy A15 Smartphone")
        app.click("Galaxy A15 Smartphone")
        app.click("Blue")
        // One Increase takes the quantity from 1 to 2, the value checked below.
        rule.onNodeWithContentDescription("Increase").performScrollTo().performClick()
        app.click("Add to Cart")
        val phone = product("galaxy-a15-smartphone")
        app.until { buyer.cart.isNotEmpty() }
        val line = buyer.cart.single()
        assertEquals(phone.id, line.productId)
        assertEquals(phone.variants.first { it.variantValue == "Blue" }.id, line.variantId)
        assertEquals(2, line.quantity)

        // Two Wishlist taps add the product in the stub and then remove it.
        rule.onNodeWithContentDescription("Wishlist").performClick()
        app.until { phone.id in buyer.wishlist }
        rule.onNodeWithContentDescription("Wishlist").performClick()
        app.until { phone.id !in buyer.wishlist }
    }

    // Search: a blank query does nothing; one that matches nothing lists none; a popular search (a category's name)
    // lists that category's products
    @Test fun blankUnmatchedAndPopularSearches() {
        app.launch("https://shop.example/search")
        app.waitFor("Popular Searches")
        // A blank query leaves the popular searches on screen.
        search("   ")
        rule.waitForIdle()
        assertTrue(app.shows("Popular Searches"))
        search("zzz")
        app.waitFor("No products found")
        rule.onNodeWithContentDescription("Back").performClick()
        app.click("Electronics")
        app.waitFor("Galaxy A15 Smartphone")
        app.waitFor("Wireless Earbuds Pro")
        assertFalse(app.shows("Batik Shirt"))
    }

    // The list's next page comes when the grid nears its end; the sort menu reloads it in the chosen order
    @Test fun theProductListLoadsMoreAndSorts() {
        val books = state.categories.first { it.slug == "books" }
        val seller = product("batik-shirt").sellerId
        // Adds 24 books through the stub's id counter, priced 11.00 to 34.00 (10 + n); Novel 24,
        // added last, is the newest.
        for (n in 1..24) state.products += Prod(state.next("product"), seller).apply {
            name = "Novel $n"; slug = "novel-$n"; price = 10.0 + n; stock = 5; categoryId = books.id
        }
        app.launch("https://shop.example/category/books")
        app.waitFor("Novel 24")
        val grid = rule.onNode(hasScrollToIndexAction())
        grid.onChildAt(0).assertTextContains("Novel 24")   // newest first
        assertFalse(app.shows("Brunei Home Recipes (e-book)"))   // the oldest is on page 2
        // Scrolling near the end of the first page asks for the next one; the retry goes on until
        // the oldest book, from page 2, can be scrolled to.
        grid.performScrollToIndex(19)
        app.until { runCatching { grid.performScrollToNode(hasText("Brunei Home Recipes (e-book)")) }.isSuccess }

        rule.onNodeWithContentDescription("Sort").performClick()
        app.click("Price: Low → High")
        grid.performScrollToIndex(0)
        // After sorting by price the e-book comes first, so it costs less than Novel 1's 11.00,
        // which comes second.
        app.until { runCatching { grid.onChildAt(0).assertTextContains("Brunei Home Recipes (e-book)") }.isSuccess }
        grid.onChildAt(1).assertTextContains("Novel 1")
    }

    // A product withdrawn since home loaded shows the server's "not found"; pulling home down drops it
    @Test fun aWithdrawnProductShowsNotFoundAndPullingHomeDropsIt() {
        app.launch()
        scrollTo("Galaxy A15 Smartphone")
        // Withdrawn after home has already shown the product, so the home list still holds it.
        product("galaxy-a15-smartphone").status = "inactive"
        app.click("Galaxy A15 Smartphone")
        app.waitFor("Product not found.")
        rule.onNodeWithContentDescription("Back").performClick()
        val home = rule.onAllNodes(hasScrollToIndexAction()).onFirst()
        // Pull-to-refresh needs the list at its top; after the refresh the withdrawn product no
        // longer appears.
        home.performScrollToIndex(0)
        home.performTouchInput { swipeDown() }
        scrollTo("Wireless Earbuds Pro")
        app.until { !app.shows("Galaxy A15 Smartphone") }
    }

    // Signed out, "Add to Cart" and the wishlist both ask for the login
    @Test fun signedOutTheProductAsksForTheLogin() {
        val scenario = app.launch("https://shop.example/products/batik-shirt")
        app.click("Add to Cart")
        app.waitFor("Password")
        // The back dispatch returns from the login screen to the product page.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.waitFor("Add to Cart")
        rule.onNodeWithContentDescription("Wishlist").performClick()
        app.waitFor("Password")
    }

    // The quantity stops at the stock, and adding beyond it shows the server's refusal
    @Test fun theQuantityStopsAtTheStockAndTheServersRefusalShows() {
        app.signIn()
        app.launch("https://shop.example/products/batik-shirt")
        app.click("M")
        // Four taps would reach 5, but Increase stops at 3, the variant's stock.
        repeat(4) { rule.onNodeWithContentDescription("Increase").performScrollTo().performClick() }
        app.waitFor("3")
        app.click("Add to Cart")
        app.until { buyer.cart.singleOrNull()?.quantity == 3 }
        app.waitFor("Added to cart.")
        // A second add would make 6; the stub refuses it and the cart line stays at 3.
        app.click("Add to Cart")
        app.waitFor("Only 3 left in stock.")
        assertEquals(3, buyer.cart.single().quantity)
    }
}
