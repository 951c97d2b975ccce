package app.camera.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.renroro.app.AppHarness
import com.renroro.app.MainActivity
import com.renroro.stub.device.CameraStandIn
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
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random

/**
 * The seller's photo capture from MainActivity (Account → Seller Center → Products → Photo capture), with the camera
 * stand-in answering the camera intent, ZXing reading barcodes, and the stub API server analysing the photos.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoCaptureTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After fun stop() = app.stop()

    private fun openPhotoCapture() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        app.signIn("seller@renroro.test"); scenario = app.launch(); app.tab("Account")
        rule.onAllNodes(hasText("Seller Center"))[0].performScrollTo().performClick()
        app.click("Products")
        app.waitFor("My Products")
        rule.onNodeWithContentDescription("Photo capture").performClick()
        app.click("Got it, let's start")
    }

    private fun png(bitmap: Bitmap) = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** A product label: white, with a CODE-128 barcode of [value] across its middle. */
    private fun barcodePicture(value: String): ByteArray {
        val matrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, 600, 240)
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) if (matrix[x, y]) bitmap.setPixel(100 + x, 180 + y, Color.BLACK)
        return png(bitmap)
    }

    /** Presses the shutter and answers the camera intent with [picture], as the camera app would. */
    private fun takePhoto(picture: ByteArray) {
        // the shutter shows a spinner while the last photo is analysed
        app.until { rule.onAllNodes(hasContentDescription("Take photo")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Take photo").performClick()
        rule.waitForIdle()
        scenario.onActivity { activity ->
            val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            assertTrue(CameraStandIn.takePicture(activity, request.intent, picture))
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        }
    }

    /** Picks [picture] from the gallery: the answer to the screen's GET_CONTENT request. */
    private fun pickFromGallery(picture: ByteArray) {
        rule.onNodeWithContentDescription("Choose from gallery").performClick()
        rule.waitForIdle()
        val file = File(File(context.cacheDir, "photos").apply { mkdirs() }, "gallery_${System.nanoTime()}.png").apply { writeBytes(picture) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        scenario.onActivity { activity ->
            val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .first { it.intent.action == Intent.ACTION_GET_CONTENT }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    @Test fun aBarcodePhotoIsReadAnalysedAndHandedToTheProductForm() {
        // the device knows where it is, and the seller lets the app read it
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 4.8903; longitude = 114.9401 })
        openPhotoCapture()
        takePhoto(barcodePicture("RR-LAMP-0042"))
        app.waitFor("Barcode: RR-LAMP-0042")
        app.waitFor("4.89030, 114.94010", substring = true)
        // a plain photo after it (its analysis done once the stub's note on its size shows) keeps the barcode read before
        val plain = png(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) })
        takePhoto(plain)
        app.waitFor("The photo is small (${plain.size} bytes).")
        app.click("Review & Continue (2 photos)")
        app.waitFor("Barcode Detected")
        app.waitFor("RR-LAMP-0042")
        // the stub's photo analysis writes the description and a key feature from the barcode
        app.waitFor("AI Suggestions")
        app.waitFor("• Barcode RR-LAMP-0042")
        // and its generated listing writes from the barcode too
        rule.onAllNodes(hasText("Generate AI Suggestions"))[0].performScrollTo().performClick()
        app.waitFor("Item RR-LAMP-0042 in new condition. 2 photo(s) show the item.")
        // "Take more" (below the top bar) goes back to the capture steps with both photos and the barcode, and the review opens again
        rule.onAllNodes(hasText("Take more"))[0].performScrollTo().performClick()
        app.waitFor("Review & Continue (2 photos)")
        assertTrue(app.shows("Barcode: RR-LAMP-0042"))
        app.click("Review & Continue (2 photos)")
        app.waitFor("Item RR-LAMP-0042 in new condition. 2 photo(s) show the item.")

        rule.onAllNodes(hasText("Use Photos & Create Product"))[0].performScrollTo().performClick()
        app.waitFor("Add Product")
        app.waitFor("Product Details")
        rule.onNode(hasSetTextAction() and hasText("Barcode: RR-LAMP-0042", substring = true)).assertExists()
        rule.onNode(hasSetTextAction() and hasText("Product Name *")).performTextReplacement("Desk Lamp")
        rule.onNode(hasSetTextAction() and hasText("Price *")).performScrollTo().performTextInput("25")
        app.waitForEnabled("Create Product")
        rule.onAllNodes(hasText("Create Product"))[0].performScrollTo().performClick()
        val state = app.server.state
        app.until { state.products.any { it.name == "Desk Lamp" && it.images.size == 2 } }
        val lamp = state.products.first { it.name == "Desk Lamp" }
        assertTrue(lamp.description.contains("Barcode: RR-LAMP-0042"))
    }

    @Test fun enhancingAPhotoTurnsItUprightStretchesItsContrastAndStoresIt() {
        openPhotoCapture()
        // a dull picture (greys 100-150), 1600x1200, taken with the phone turned: EXIF says rotate by 90 degrees
        val random = Random(3)
        val dull = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888)
        dull.setPixels(IntArray(1600 * 1200) { random.nextInt(100, 150).let { g -> Color.rgb(g, g, g) } }, 0, 1600, 0, 0, 1600, 1200)
        val file = File(context.cacheDir, "turned.jpg").apply { outputStream().use { dull.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        takePhoto(file.readBytes())
        app.until { rule.onAllNodes(hasContentDescription("Enhance photo 1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Enhance photo 1").performClick()

        val uploads = app.server.state.uploads
        app.until { uploads.keys.any { it.startsWith("uploads/tmp/") } }
        val stored = uploads.entries.first { it.key.startsWith("uploads/tmp/") }.value
        val enhanced = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        // upright (1200x1600), then brought down to 1200 px on its longer side
        assertEquals(900 to 1200, enhanced.width to enhanced.height)
        val greys = IntArray(900 * 1200).also { enhanced.getPixels(it, 0, 900, 0, 0, 900, 1200) }.map { Color.red(it) }
        assertTrue("greys ${greys.min()}..${greys.max()}", greys.min() < 20 && greys.max() > 235)
        app.click("Review & Continue (1 photos)")
        app.waitFor("Photo stored as sent", substring = true)
    }

    @Test fun blurredAndDarkPhotosAreFlagged() {
        openPhotoCapture()
        // a smooth grey gradient: no edges, so the Laplacian varies little
        val blurred = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 800) for (y in 0 until 600) setPixel(x, y, Color.rgb(80 + x / 8, 80 + x / 8, 80 + y / 8))
        }
        pickFromGallery(png(blurred))
        app.waitFor("The photo looks blurry")
        assertTrue(!app.shows("The photo is too dark"))

        // sharp noise, but dark
        val random = Random(7)
        val dark = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 800) for (y in 0 until 600) random.nextInt(0, 40).let { setPixel(x, y, Color.rgb(it, it, it)) }
        }
        takePhoto(png(dark))
        app.waitFor("The photo is too dark")
        assertTrue(!app.shows("The photo looks blurry"))
        assertEquals(2, rule.onAllNodes(hasContentDescription("Quality issue"), useUnmergedTree = true).fetchSemanticsNodes().size)
        // photos with no barcode, title, text or labels: nothing for the stub to write a listing from
        app.click("Review & Continue (2 photos)")
        rule.onAllNodes(hasText("Generate AI Suggestions"))[0].performScrollTo().performClick()
        app.waitFor("Give a title, OCR text, labels or a barcode to write from.")
    }
}
