package com.renroro.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import com.renroro.app.di.AppModule
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * The app as a user opens it, against the stub API server: [launch] starts MainActivity (RenroroApp, its Hilt
 * graph and the app root) on a fresh server; [signIn] stores an account's token the way the login screen does.
 * A test class holds `@get:Rule val rule = createEmptyComposeRule()` and `val app = AppHarness(rule)`, and calls
 * [stop] in its `@After`.
 */
class AppHarness(val rule: ComposeTestRule) {
    val server = StubApiServer().start()
    private val m = AppModule.INSTANCE
    val store = m.provideTokenManager(ApplicationProvider.getApplicationContext())
    val repo: RenroroRepository
    private var scenario: ActivityScenario<MainActivity>? = null

    init {
        System.setProperty("renroro.api.url", server.baseUrl)
        System.setProperty("renroro.game.assets.url", "")
        repo = RenroroRepository(m.provideRenroroApi(m.provideRetrofit(m.provideOkHttpClient(m.provideAuthInterceptor(store)))), store)
        runBlocking { store.clearAuthData() }
        // FileProvider keeps each authority's roots in a static cache, which would hold an earlier test's data directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Signs in with the stub's buyer (or [email]) through the repository, which stores the token and user. */
    fun signIn(email: String = "buyer@renroro.test", password: String = email.substringBefore('@') + "-pass-1") {
        val result = runBlocking { repo.login(email, password) }
        assertTrue("sign-in failed: $result", result is Result.Success)
    }

    /** Starts MainActivity, with a VIEW intent for [link] when given, and waits for its first screen. */
    fun launch(link: String? = null): ActivityScenario<MainActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        // Home is shown once its list has loaded; a link's route may have no bottom bar: then only wait for the app to settle
        return ActivityScenario.launch<MainActivity>(intent).also {
            scenario = it
            if (link == null) until { shows("Account") && rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
            else rule.waitForIdle()
        }
    }

    /** Runs the main looper between checks, so coroutines and the stub's answers go on while waiting. */
    fun until(ms: Long = 10_000, done: () -> Boolean) = rule.waitUntil(ms) { rule.waitForIdle(); done() }

    fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring = substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String, substring: Boolean = false) = until { shows(text, substring) }

    /** Waits until a node showing [text] is enabled (a button that stays off while its screen loads). */
    fun waitForEnabled(text: String) = until { rule.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }

    /** The launched activity's window as it is drawn now (the test runs in native graphics mode). */
    fun screenshot(): Bitmap {
        lateinit var shot: Bitmap
        scenario!!.onActivity { activity ->
            val root = activity.window.decorView
            shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        return shot
    }

    /** Waits for [text] and clicks the first node showing it. */
    fun click(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        waitFor(text, substring)
        return rule.onAllNodes(hasText(text, substring = substring))[0].performClick()
    }

    /** Taps the bottom bar's [label] tab (a selectable item: home also shows a "Categories" header). */
    fun tab(label: String) = rule.onAllNodes(hasText(label) and isSelectable())[0].performClick().also { rule.waitForIdle() }

    fun stop() {
        scenario?.close()
        server.stop()
        // lets Compose apply state written on the main thread (a rules test's game) before Robolectric drops the queue
        ShadowLooper.idleMainLooper()
    }
}
