/*
 * Tests the seller area of the real activity and checks each result against the stub server's
 * state, which the test reads and sometimes changes directly. openSellerCenter signs in as the
 * seller, opens Seller Center from the account tab and taps through any listed entries; field,
 * tap, tapEnabled, menuItem and chip all wait for their node before acting, and each picks the
 * node a plain text match would confuse. Gallery requests are answered through Robolectric's
 * activity shadow with a FileProvider URI of a freshly drawn JPEG. Order tests first place a cash
 * order through the repository with placeCashOrderOfRiceCooker, then open the seller screens.
 */
package app.ui.seller

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renroro.app.AppHarness
import com.renroro.app.MainActivity
import com.renroro.app.data.repository.Result
import com.renroro.stub.PAID
import com.renroro.stub.label
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Locale

/** The seller area from MainActivity: Account → Seller Center and the screens it opens, against the stub API server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellerJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)
    /**
     * state and seller are read once, when the test instance is built; later assertions read these
     * same objects again, and the waits on them depend on the stub changing them in place.
     */
    private val state = app.server.state
    private val seller = state.accounts.values.first { it.email == "seller@renroro.test" }

    /**
     * Null until a test launches; pickFromGallery dereferences it with !!, so it must run after a
     * launch.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After fun stop() = app.stop()

    private fun field(label: String): SemanticsNodeInteraction {
        // Waits until at least one field matches, because onNode fails at once otherwise; onNode
        // then requires exactly one match.
        app.until { rule.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        return rule.onNode(hasSetTextAction() and hasText(label)).apply { performScrollTo() }
    }

    private fun tap(text: String): SemanticsNodeInteraction {
        app.waitFor(text)
        // runCatching ignores the failure of performScrollTo on a node that has no scrollable
        // parent, so the click still happens.
        return rule.onAllNodes(hasText(text))[0].apply { runCatching { performScrollTo() } }.performClick()
    }

    /** Clicks the button [text] once it is enabled (the product form reads the picked pictures first). */
    private fun tapEnabled(text: String) {
        app.waitForEnabled(text)
        tap(text)
    }

    /** Clicks the item [text] of the open menu (a popup), not a same-named chip under it. */
    private fun menuItem(text: String) {
        app.until { rule.onAllNodes(hasText(text) and hasAnyAncestor(isPopup())).fetchSemanticsNodes().isNotEmpty() }
        // Runs the item's OnClick semantics action directly instead of injecting a touch.
        rule.onAllNodes(hasText(text) and hasAnyAncestor(isPopup()))[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Clicks the filter chip [text] (a clickable node), not a label that reads the same. */
    private fun chip(text: String) {
        app.until { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The click-action filter separates the chip from plain text that reads the same.
        rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { runCatching { performScrollTo() } }.performClick()
    }

    /** The product form's own images, each (a tap makes it the main one) followed by its delete button. */
    private val imageRow = hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())

    /** Which of the product form's images carries the "Main" label. */
    private fun mainImage(): Int {
        // singleOrNull yields -1 when no Main label is shown, or when more than one is.
        val label = rule.onAllNodes(hasText("Main"), useUnmergedTree = true).fetchSemanticsNodes().singleOrNull() ?: return -1
        // Finds the image node whose bounds contain the centre of the Main label.
        val index = rule.onAllNodes(imageRow).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.contains(label.boundsInRoot.center) }
        // Each image adds two nodes, the image and its delete button, so halving the index gives
        // the image number; a label inside node 2 means image 1.
        return if (index < 0) -1 else index / 2
    }

    private fun openSellerCenter(vararg then: String) {
        app.signIn("seller@renroro.test"); scenario = app.launch(); app.tab("Account"); tap("Seller Center")
        app.waitFor("Hakim Gadgets")
        // The entries are tapped in the given order, after the dashboard shows the shop name.
        then.forEach { tap(it) }
    }

    /** Answers the gallery request the screen just made with a picture [color] filled, written through the FileProvider. */
    private fun pickFromGallery(color: Int) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = File(File(context.cacheDir, "photos").apply { mkdirs() }, "gallery_${System.nanoTime()}.jpg")
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        scenario!!.onActivity { a ->
            val request = shadowOf(a).nextStartedActivityForResult
            // Fails unless the screen's most recent request for a result was a GET_CONTENT
            // request.
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            // Replies as a gallery app would, with the FileProvider URI as the result's data.
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    /**
     * Locale.US keeps a dot as the decimal mark whatever the default locale is; 39.5 becomes
     * "B$39.50".
     */
    private fun money(v: Double) = String.format(Locale.US, "B$%.2f", v)

    @Test fun registerAsASeller() {
        val buyer = state.accounts.values.first { it.email == "buyer@renroro.test" }
        // A buyer without a shop starts from the account tab's sell entry.
        app.signIn(); scenario = app.launch(); app.tab("Account"); tap("Sell on Examplemart")
        tap("Become a Seller")
        field("Shop Name").performTextInput("Aisyah Crafts")
        field("Contact Email").performTextInput("crafts@renroro.test")
        field("Contact Phone").performTextInput("+673 712 3456")
        field("Location").performTextInput("Kiulap")
        tap("Start Selling")
        app.waitFor("Setup Your Store")
        app.waitFor("Aisyah Crafts")
        assertEquals("Aisyah Crafts", buyer.shopName)
        // The contact email is stored under contact_email in the shop map that the stub keeps.
        assertEquals("crafts@renroro.test", buyer.shop!!["contact_email"])
    }

    @Test fun dashboardShowsTheStubsFigures() {
        openSellerCenter()
        val mine = state.products.filter { it.sellerId == seller.id }
        val orders = state.sellerOrders(seller.id)
        // The dashboard card must carry both the label and the count, so a single node has to
        // match both texts.
        rule.onNode(hasText("Products") and hasText(mine.size.toString())).assertExists()
        rule.onNode(hasText("Orders") and hasText(orders.size.toString())).assertExists()
        // Sums only the seller's share of orders whose status is in PAID, shown with no decimals;
        // 1234.6 is shown as "B$1235".
        val revenue = orders.filter { it.status in PAID }.sumOf { it.sellerTotal(seller.id) }
        app.waitFor(String.format(Locale.US, "B$%.0f", revenue))
        app.waitFor("${state.reviewsOf(mine.map { it.id }).size} reviews")
    }

    @Test fun createEditAndDeleteAProduct() {
        openSellerCenter("Products")
        rule.onNodeWithContentDescription("Add Product").performClick()
        field("Product Name *").performTextInput("Bamboo Lamp")
        field("Price *").performTextInput("45")
        tap("Select Category"); menuItem("Kitchen")
        // Waits until the category field shows Kitchen, so the menu choice has been applied before
        // the next field is typed.
        app.until { rule.onAllNodes(hasText("Category") and hasText("Kitchen")).fetchSemanticsNodes().isNotEmpty() }
        field("Stock Quantity").performTextReplacement("7")
        field("SKU").performTextInput("BL-01")
        field("Tags (comma separated)").performTextInput("lamp, bamboo")
        tap("Pick Images from Gallery"); pickFromGallery(Color.rgb(200, 120, 40))
        tapEnabled("Create Product")
        // Polls the stub until the product exists with its one uploaded image.
        app.until { state.products.any { it.name == "Bamboo Lamp" && it.images.size == 1 } }
        val lamp = state.products.first { it.name == "Bamboo Lamp" }
        // The stock read 7, the SKU and tags as typed, and the new product is active.
        assertEquals(listOf("Kitchen", 45.0, 7, "BL-01", "lamp, bamboo", "active"),
            listOf(state.categoryOf(lamp)?.name, lamp.price, lamp.stock, lamp.sku, lamp.tags, lamp.status))
        app.waitFor("My Products"); app.waitFor("Bamboo Lamp")

        // Edit: a second image, made the main one, and a new price
        rule.onAllNodes(hasText("Edit"))[0].performClick()
        // The edit form is loaded once its name field holds the product's name.
        app.until { rule.onAllNodes(hasSetTextAction() and hasText("Bamboo Lamp")).fetchSemanticsNodes().isNotEmpty() }
        tap("Pick Images from Gallery"); pickFromGallery(Color.rgb(40, 90, 200))
        // The button's label counts the pictures picked but not yet uploaded.
        tapEnabled("Upload 1 Image(s)")
        app.until { lamp.images.size == 2 }
        app.waitFor("Images uploaded successfully!")
        app.until { !app.shows("Images uploaded successfully!") } // the snackbar would cover the form's bottom
        val second = lamp.images[1]
        // Four nodes are two images, each with its delete button, and the first image is still the
        // main one.
        app.until { rule.onAllNodes(imageRow).fetchSemanticsNodes().size == 4 && mainImage() == 0 }
        // Node 2 is the tap target of the second image, so tapping it makes that image the main
        // one.
        rule.onAllNodes(imageRow)[2].performClick()
        app.until { mainImage() == 1 }
        // The stub's isPrimary flags must have moved to the second image as well.
        assertTrue(lamp.images[1].isPrimary && !lamp.images[0].isPrimary)
        // and the first image goes
        rule.onAllNodes(imageRow)[1].performClick()
        // Node 1 is the first image's delete button, and it asks for confirmation before anything
        // is removed.
        app.waitFor("Remove this image from the product?")
        tap("Delete")
        // Two nodes left means one image remains.
        app.until { rule.onAllNodes(imageRow).fetchSemanticsNodes().size == 2 }
        // Only the second image's id remains on the product.
        assertEquals(listOf(second.id), lamp.images.map { it.id })
        field("Price *").performTextReplacement("39.5")
        tapEnabled("Save Changes")
        app.until { lamp.price == 39.5 }
        // the other fields went back as the form loaded them
        assertEquals(listOf("Kitchen", 7, "BL-01", "lamp, bamboo"), listOf(state.categoryOf(lamp)?.name, lamp.stock, lamp.sku, lamp.tags))
        app.waitFor("My Products")

        // Delete it
        app.waitFor("Bamboo Lamp")
        // the newest product's card comes first
        rule.onAllNodes(hasContentDescription("Delete"))[0].performClick()
        // Confirms the deletion in the dialog that the card's delete button opened.
        tap("Delete")
        app.until { state.products.none { it.name == "Bamboo Lamp" } }
        app.waitFor("Product deleted successfully", substring = true)
        assertTrue(!app.shows("Bamboo Lamp"))
    }

    @Test fun aProductWithoutANameIsRefused() {
        openSellerCenter("Products")
        val before = state.products.size
        rule.onNodeWithContentDescription("Add Product").performClick()
        field("Price *").performTextInput("12")
        // With a price but no name, the button stays disabled.
        rule.onNodeWithText("Create Product").performScrollTo().assertIsNotEnabled()
        field("Product Name *").performTextInput("Tote Bag")
        field("Price *").performTextReplacement("0")
        // A price of 0 also keeps the button disabled, even with a name present.
        rule.onNodeWithText("Create Product").performScrollTo().assertIsNotEnabled()
        field("Price *").performTextReplacement("12")
        rule.onNodeWithText("Create Product").performScrollTo().assertIsEnabled()
        // No product was created while the form was only being validated.
        assertEquals(before, state.products.size)
    }

    private fun placeCashOrderOfRiceCooker(): String {
        app.signIn()
        val buyer = state.accounts.values.first { it.email == "buyer@renroro.test" }
        val cooker = state.products.first { it.name == "Rice Cooker 1.8L" }
        // Signs the buyer in, adds the product to the cart and checks out with the buyer's first
        // address, "standard" and "cod", failing the test on any error Result.
        runBlocking {
            assertTrue(app.repo.addToCart(cooker.id) is Result.Success)
            val placed = app.repo.checkout(buyer.addresses[0].id, "standard", "cod", "")
            assertTrue("$placed", placed is Result.Success)
        }
        // The newly placed order is the last one in the stub's list.
        return state.orders.last().number
    }

    @Test fun moveAnOrderThroughTheMenusStatuses() {
        val number = placeCashOrderOfRiceCooker()
        openSellerCenter("Orders")
        app.waitFor("#$number")
        // Each menu item is paired with the status key the stub stores; label turns that key into
        // the text the screen shows.
        for ((item, status) in listOf("Purchasing" to "purchasing", "Purchased" to "purchased", "Ready to Ship" to "ready_to_ship", "Shipped" to "shipped")) {
            tap("Actions"); menuItem(item)
            app.until { state.orders.last().status == status }
            app.waitFor(label(status))
        }
        // the order's badge reads Shipped beside the filter chip of that name
        app.until { rule.onAllNodes(hasText("Shipped"), useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
        tap("Actions"); menuItem("Purchased")
        app.waitFor("A shipped order cannot become purchased.")
        // The refused change leaves the stored status as shipped.
        assertEquals("shipped", state.orders.last().status)
    }

    @Test fun aRefusedStatusShowsTheServersMessage() {
        openSellerCenter("Orders")
        // The seller's first order in the stub is a delivered one, which the refusal message
        // depends on.
        val delivered = state.sellerOrders(seller.id).first()
        app.waitFor("#${delivered.number}")
        tap("Actions"); menuItem("Processing")
        app.waitFor("A delivered order cannot become processing.")
        assertEquals("delivered", delivered.status)
    }

    @Test fun replyToAReview() {
        openSellerCenter("Reviews")
        // The newest review, the one with the highest id, has no reply yet.
        val review = state.reviewsOf(state.products.filter { it.sellerId == seller.id }.map { it.id }).maxBy { it.id }
        assertNull(review.reply)
        tap("Reply")
        // The reply box is the only editable field on screen, so onNode finds it alone.
        rule.onNode(hasSetTextAction()).performTextInput("Thank you, glad you like it!")
        tap("Send")
        app.until { review.reply == "Thank you, glad you like it!" }
        app.waitFor("Thank you, glad you like it!")
        app.waitFor("Edit Reply")
    }

    @Test fun saveSettings() {
        openSellerCenter("Settings")
        // toMap copies the shop settings before the edits, so the later comparison is against the
        // values as they were loaded.
        val before = seller.shop!!.toMap()
        field("Shop Name").performTextReplacement("Hakim Gadgets & Home")
        field("Location").performTextReplacement("Kiulap")
        // Tapping the current district opens the menu in which Tutong is chosen.
        tap("Brunei-Muara"); menuItem("Tutong")
        tap("Save Settings")
        app.waitFor("Settings saved successfully!")
        // those three change, every other setting stays as loaded
        assertEquals(before + mapOf("shop_name" to "Hakim Gadgets & Home", "location" to "Kiulap", "district" to "Tutong"), seller.shop)
    }

    @Test fun earningsAndAnalyticsShowWhatTheStubComputed() {
        placeCashOrderOfRiceCooker()
        openSellerCenter("Earnings")
        val paid = state.sellerOrders(seller.id).filter { it.status in PAID }
        val total = paid.sumOf { it.sellerTotal(seller.id) }
        // Pending is the paid amount not yet delivered; total covers every paid order.
        val pending = paid.filter { it.status != "delivered" }.sumOf { it.sellerTotal(seller.id) }
        app.waitFor("Total Earnings")
        app.waitFor(money(total))
        app.waitFor(money(pending))
        // the week's card draws its calendar icon in the week's colour
        val card = rule.onNodeWithText("This Week").onParent().fetchSemanticsNode().boundsInWindow
        val shot = app.screenshot()
        // Scans every pixel of the card for one exact ARGB value.
        assertTrue((card.left.toInt() until card.right.toInt()).any { x -> (card.top.toInt() until card.bottom.toInt()).any { y -> shot.getPixel(x, y) == 0xFF0891B2.toInt() } })

        rule.onNodeWithContentDescription("Back").performClick()
        tap("Analytics")
        val orders = state.sellerOrders(seller.id).filter { it.status != "cancelled" }
        val views = state.products.filter { it.sellerId == seller.id }.sumOf { it.views }
        app.waitFor("Total Views")
        app.waitFor(views.toString())
        // Conversion is non-cancelled orders × 100 / total views, with one decimal; 3 orders and
        // 120 views give "2.5%".
        app.waitFor(String.format(Locale.US, "%.1f%%", orders.size * 100.0 / views))
    }

    @Test fun filtersNarrowProductsOrdersAndReviews() {
        // Setting this product's stock to 0 makes it the only out-of-stock product, which the chip
        // counts as 1.
        state.products.first { it.name == "Batik Shirt" }.stock = 0
        placeCashOrderOfRiceCooker()
        openSellerCenter("Products")
        chip("Out of Stock (1)")
        app.until { !app.shows("Rice Cooker 1.8L") }
        app.waitFor("Batik Shirt")

        rule.onNodeWithContentDescription("Back").performClick()
        tap("Orders")
        // The order just placed has a status other than delivered, so the Delivered filter has to
        // hide it.
        val processing = state.orders.last()
        chip("Delivered")
        app.until { !app.shows("#${processing.number}") }
        app.waitFor("#${state.sellerOrders(seller.id).first().number}")

        rule.onNodeWithContentDescription("Back").performClick()
        tap("Reviews")
        val reviews = state.reviewsOf(state.products.filter { it.sellerId == seller.id }.map { it.id })
        // The title of the first four-star review, which the five-star filter has to hide.
        val fourStar = reviews.first { it.rating == 4 }.title!!
        app.waitFor(fourStar)
        chip("5★")
        app.until { !app.shows(fourStar) }
        app.waitFor(reviews.first { it.rating == 5 }.title!!)
    }
}
