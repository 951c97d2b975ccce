/*
 * Sets the API URL by system property before launching, so the app built at launch talks to this
 * server. The link property is optional, and a blank value counts as none. Robolectric's NATIVE
 * graphics mode lets the decor view draw real pixels into the bitmap. The texts come from walking
 * the unmerged semantics tree, not from the views.
 */
package com.renroro.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renroro.stub.StubApiServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn -B test -Dtest=AppStart` (a deep link: `-Dlink=https://shop.example/products/<slug>`).
 * Runs the stand-in API server, points the app at it, launches MainActivity with RenroroApp as the application,
 * waits for the first screen, prints its texts and saves a screenshot to target/screenshots/app-start.png.
 * Surefire's default includes don't pick it up, so the suite doesn't run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RenroroApp::class, qualifiers = "w411dp-h891dp")
class AppStart {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun start() {
        val server = StubApiServer().start()
        System.setProperty("renroro.api.url", server.baseUrl)
        println("Stub API server: ${server.baseUrl}")
        // A blank -Dlink gives null, so an empty property launches the plain start screen.
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            rule.waitUntil(10_000) { rule.waitForIdle(); texts().isNotEmpty() }
            Thread.sleep(500)
            rule.waitForIdle()
            println("Texts on the first screen" + (link?.let { " (link $it)" } ?: "") + ":")
            texts().forEach { println("  $it") }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                // The bitmap takes the decor view's laid-out width and height.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // The path is relative, so it resolves against the working directory of the test
                // run; mkdirs creates the folders when they are missing.
                val out = File("target/screenshots/app-start.png").apply { parentFile.mkdirs() }
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${out.absolutePath}")
            }
        }
        server.stop()
    }

    /**
     * Depth first, parent before children, collecting every entry of each node's Text list, so the
     * output follows the tree's order.
     */
    private fun texts(): List<String> = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
        val out = mutableListOf<String>()
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root)
        out
    }
}
