/*
 * Drives the buyer's purchase flow through MainActivity on a phone-sized Robolectric screen, with
 * the harness's stub server as the back end. Each test signs in or not, seeds the stub through the
 * repository (cart lines, a placed order), launches the activity or a deep link, and acts on the
 * Compose tree. It then checks both what the screen shows and the stub's own state, read fresh
 * through the buyer getter. The empty compose rule starts no activity, so seeding always happens
 * before app.launch.
 */
package app.ui.cart

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.renroro.app.AppHarness
import com.renroro.app.data.repository.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Buying from MainActivity against the stub: the cart, checkout, the order confirmation, the orders list and an order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BuyingJobsTest {
    /**
     * createEmptyComposeRule launches nothing, so each test can sign in and fill the stub before
     * app.launch opens the activity.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    /**
     * A getter, not a stored value, so every read sees the buyer's account as the stub holds it at
     * that moment; first throws if no account matches.
     */
    private val buyer get() = app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }
    /**
     * Looks a product up by display name; throws NoSuchElementException when the stub has none.
     */
    private fun productId(name: String) = app.server.state.products.first { it.name == name }.id

    // Puts [quantity] of a product in the signed-in buyer's cart, as the product page does
    private fun addToCart(name: String, quantity: Int) =
        assertTrue(runBlocking { app.repo.addToCart(productId(name), quantity) } is Result.Success)

    // A placed order of the buyer (through the stub's checkout), for the orders screens
    private fun placedOrder(payment: String): String {
        addToCart("Songkok Premium", 1)
        // Checks out with the buyer's first address, "standard" shipping and blank notes, so the
        // only variable is the payment method.
        val placed = runBlocking { app.repo.checkout(buyer.addresses.first().id, "standard", payment, "") }
        // A failed checkout makes the cast throw and a null number makes !! throw, so the calling
        // test stops here rather than later on a missing number.
        return ((placed as Result.Success).data.orderNumber)!!
    }

    // Brings a row of the order detail's lazy list into view and clicks the button showing [text]
    private fun clickInList(text: String, substring: Boolean = false) {
        // onNode below fails when no node, or more than one, can scroll, so this waits for the
        // lazy list first. Scrolling to the row brings it into composition, since off-screen lazy
        // rows are not in the tree to be clicked.
        app.until { rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text, substring))
        rule.onNode(hasText(text, substring) and hasClickAction()).performClick()
    }

    /**
     * Two earbuds total B$119.80, so one is B$59.90; Increase makes three, 3 × 59.90 = B$179.70.
     * The stub's cart line is checked as well, so the change went through the server and not only
     * the screen.
     */
    @Test fun cartQuantityMovesTheTotalAndRemoveEmptiesIt() {
        app.signIn()
        addToCart("Wireless Earbuds Pro", 2)
        app.launch()
        app.tab("Cart")
        app.waitFor("Total: B$119.80")
        rule.onNodeWithContentDescription("Increase").performClick()
        app.waitFor("Total: B$179.70")
        app.waitFor("Checkout (3 items)")
        assertEquals(3, buyer.cart.single().quantity)
        rule.onNodeWithContentDescription("Remove").performClick()
        app.waitFor("Your cart is empty")
        assertTrue(buyer.cart.isEmpty())
    }

    // The quantity buttons keep a line between one and the product's stock (Batik Shirt: 3 in stock)
    @Test fun cartQuantityStaysBetweenOneAndTheStock() {
        app.signIn()
        addToCart("Batik Shirt", 3)
        app.launch()
        app.tab("Cart")
        app.waitFor("Total: B$105.00")
        // The line already equals the stock of 3, so Increase is disabled from the start.
        rule.onNodeWithContentDescription("Increase").assertIsNotEnabled()
        // From 3 × B$35.00, the first two Decrease taps give 70.00 and 35.00; the third leaves
        // 35.00 because the quantity can't go under one.
        listOf("70.00", "35.00", "35.00").forEach {
            rule.onNodeWithContentDescription("Decrease").performClick()
            app.waitFor("Total: B$$it")
        }
        assertEquals(1, buyer.cart.single().quantity)
        rule.onNodeWithContentDescription("Increase").assertIsEnabled()
    }

    @Test fun checkoutPlacesTheOrderAndShowsItsNumberAndHowToPay() {
        app.signIn()
        addToCart("Wireless Earbuds Pro", 1)
        app.launch()
        app.tab("Cart")
        app.click("Checkout (1 items)")
        // Substring match, since the address row holds more text than this part.
        app.click("No. 12, Simpang 34", substring = true)
        app.click("Express Shipping")
        app.click("Bank Transfer (BIBD)")
        // hasSetTextAction must match exactly one node here: the order-notes field.
        rule.onNode(hasSetTextAction()).performScrollTo().performTextInput("Leave at the guard house")
        rule.onNode(hasText("Place Order") and hasClickAction()).performScrollTo().performClick()
        app.waitFor("Order Placed!")
        val order = app.server.state.orders.last()
        // The screen's labels reach the stub as codes: Express Shipping as "express", Bank
        // Transfer as "bank_transfer", and the note unchanged.
        assertEquals(listOf("express", "bank_transfer", "Leave at the guard house"), listOf(order.shippingMethod, order.paymentMethod, order.notes))
        assertTrue(buyer.cart.isEmpty())
        app.waitFor(order.number)
        app.waitFor("0001-01-234567-8", substring = true)
        app.click("View Order Details")
        app.waitFor("#${order.number}")
    }

    @Test fun checkoutIsRefusedWithoutAnAddressAndShowsTheServersRefusal() {
        app.signIn()
        // With no default address nothing is preselected, which is why Place Order starts disabled
        // below.
        buyer.addresses.single().isDefault = false
        addToCart("Wireless Earbuds Pro", 1)
        app.launch()
        app.tab("Cart")
        app.click("Checkout (1 items)")
        app.waitFor("Shipping Address")
        rule.onNode(hasText("Place Order") and hasClickAction()).performScrollTo().assertIsNotEnabled()
        listOf("No. 12, Simpang 34", "Sea Shipping", "Cash on Delivery").forEach {
            // These texts can match more than one node, so the first match is taken.
            rule.onAllNodes(hasText(it, substring = true))[0].performScrollTo().performClick()
        }
        rule.onNode(hasText("Place Order") and hasClickAction()).performScrollTo().performClick()
        // The refusal text comes from the stub and is shown as it is. Afterwards only the seeded
        // order exists and the cart still holds its one line.
        app.waitFor("The selected shipping method is invalid.")
        assertEquals(listOf("RR100001"), app.server.state.orders.map { it.number })
        assertEquals(1, buyer.cart.size)
    }

    /**
     * Pending Payment hides the seeded order but keeps the new bank-transfer order, which the stub
     * leaves in pending_payment (as the cancel test checks); All brings the seeded one back.
     */
    @Test fun ordersListFiltersByStatus() {
        app.signIn()
        val placed = placedOrder("bank_transfer")
        app.launch()
        app.tab("Orders")
        app.waitFor("#$placed")
        app.waitFor("#RR100001")
        app.click("Pending Payment")
        app.until { !app.shows("#RR100001") }
        assertTrue(app.shows("#$placed"))
        app.click("All")
        app.waitFor("#RR100001")
    }

    @Test fun aDeliveredOrdersDetailEndsOnACompletedDeliveredStep() {
        app.signIn()
        // The deep link opens the seeded order's detail directly, without going through the orders
        // list.
        app.launch("https://shop.example/account/orders/RR100001")
        app.waitFor("ORDER PROGRESS")
        app.waitFor("Delivered")
        // each step the stepper shows is completed and carries a tick
        app.until { rule.onAllNodes(hasText("\u2713")).fetchSemanticsNodes().size == 6 }
    }

    @Test fun signedOutOrdersAskForSignIn() {
        app.launch()
        app.tab("Orders")
        app.waitFor("Sign in to see your orders")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        app.waitFor("Welcome Back")
    }

    // At phone sizes (seen at 360 and 411dp wide) Robolectric never gets idle once a dialog holding a text field
    // is open, a bare AlertDialog with an OutlinedTextField included; at this size it settles
    @Test @Config(qualifiers = "w800dp-h1200dp")
    fun cancelAnOrderFromItsDetail() {
        app.signIn()
        val placed = placedOrder("bank_transfer")
        app.launch()
        app.tab("Orders")
        app.click("#$placed")
        clickInList("Cancel Order")
        // Keep Order closes the dialog without cancelling, so the stub's status is still
        // pending_payment.
        app.click("Keep Order")
        assertEquals("pending_payment", app.server.state.orders.last().status)
        clickInList("Cancel Order")
        rule.onNode(hasText("Reason for cancellation")).performTextInput("Ordered by mistake")
        // While the dialog is open there are two "Cancel Order" buttons; the dialog ancestor picks
        // the one that confirms.
        rule.onNode(hasText("Cancel Order") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        app.waitFor("Order cancelled.")
        val order = app.server.state.orders.last()
        assertEquals(listOf("cancelled", "Ordered by mistake"), listOf(order.status, order.cancelReason))
        app.waitFor("Cancelled")
    }

    /**
     * NATIVE graphics, so the picked PNG is decoded and cropped as real pixels.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uploadAPaymentProofPickedAndCropped() {
        app.signIn()
        val placed = placedOrder("bank_transfer")
        val picture = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "receipt.png")
        ImageIO.write(BufferedImage(300, 500, BufferedImage.TYPE_INT_RGB).apply { createGraphics().fillRect(20, 20, 100, 100) }, "png", picture)
        val scenario = app.launch("https://shop.example/account/orders/$placed")
        clickInList("Choose Screenshot")
        rule.waitForIdle()
        // Robolectric records the activity started for a result instead of opening a picker. This
        // checks that it is a GET_CONTENT request and answers it with RESULT_OK and the PNG's file
        // Uri, as a picker would.
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        app.waitFor("Crop Image")
        // Crop is retried until it reports enabled, because the cropper enables it only once the
        // image is ready.
        app.until { runCatching { rule.onNodeWithContentDescription("Crop").assertIsEnabled() }.isSuccess }
        rule.onNodeWithContentDescription("Crop").performClick()
        app.waitFor("Screenshot selected")
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Payment reference (optional)"))
        rule.onNode(hasText("Payment reference (optional)")).performTextInput("BIBD-778")
        clickInList("Upload Payment Proof")
        app.waitFor("Payment proof uploaded. We will verify it shortly.")
        val order = app.server.state.orders.last()
        assertEquals(listOf("awaiting_verification", "BIBD-778"), listOf(order.paymentStatus, order.reference))
        // The stub keys uploads by path, so the origin and slash are cut from the proof URL. Bytes
        // opening with FF D8 are the JPEG start-of-image marker, so the picked PNG was uploaded
        // re-encoded as JPEG.
        val jpeg = app.server.state.uploads.getValue(order.proof!!.removePrefix(app.server.state.origin + "/"))
        assertTrue(jpeg.size > 100 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())
    }
}
