/*
 * Drives sign-in through the whole activity without signing in first, so the account tab offers
 * Sign In and opens the login route. A wrong password must show the server's refusal and store no
 * token. The right password must then leave the login screen and reach home. After that, the store
 * holds the user and a token the stub maps to that account's id.
 */
package app.ui.auth

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.renroro.app.AppHarness
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing in from MainActivity: the account tab's Sign In opens the login route (AuthAnimatedContent kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    @Test fun signInShowsTheServersRefusalThenStoresTheTokenAndLandsOnHome() {
        app.launch()
        app.tab("Account")
        // hasClickAction narrows the match to the clickable Sign In node.
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        app.waitFor("Welcome Back")
        rule.onNodeWithText("Email").performTextInput("buyer@renroro.test")
        rule.onNodeWithText("Password").performTextInput("wrong-pass")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        app.waitFor("Invalid email or password.")
        // The refused attempt leaves no token in the store.
        assertNull(runBlocking { app.store.authTokenFlow.first() })
        rule.onNodeWithText("Password").performTextReplacement("buyer-pass-1")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        // Waits for the login header to go before looking for home's content.
        app.until { !app.shows("Welcome Back") }
        app.waitFor("Electronics")
        assertEquals("buyer@renroro.test", runBlocking { app.store.userFlow.first()?.email })
        // The stored token must be a key in the stub's tokens map whose value is the account's id.
        assertEquals(app.server.state.accounts.values.first { it.email == "buyer@renroro.test" }.id,
            app.server.state.tokens[runBlocking { app.store.authTokenFlow.first() }])
    }
}
