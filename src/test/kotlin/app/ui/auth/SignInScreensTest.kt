/*
 * Hosts single auth and account screens in a minimal NavHost, wired with the same callback objects
 * the app root uses. Their view models are built from AppModule providers against a stub server.
 * Each test drives a screen through the compose rule, then checks the stored token and user, the
 * view model's state and the controller's destination. routes() sets content once and returns a
 * getter for the controller, which exists only after the first composition.
 */
package app.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.account.AccountScreen
import app.ui.account.SwitchAccountScreen
import app.ui.actions.AccountActionLambda
import app.ui.actions.AuthClearErrorAction
import app.ui.actions.AuthRegisterLambda
import app.ui.actions.AuthSuccessNavigator
import app.ui.actions.FormActionHandler
import app.ui.actions.SwitchAccountSuccessNavigator
import app.ui.compose.BoundAction
import app.ui.theme.ThemeColors
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.di.AppModule
import com.renroro.app.ui.viewmodel.AuthViewModel_Factory
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel_Factory
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration, sign-out and linked accounts in their screens, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    /**
     * createComposeRule lets each test set its own content without launching the app's activity.
     */
    @get:Rule val rule = createComposeRule()
    private val server = StubApiServer().start()
    private val m = AppModule.INSTANCE
    /**
     * Stored auth data is cleared while the test is constructed, so each test starts signed out.
     */
    private val store = m.provideTokenManager(ApplicationProvider.getApplicationContext()).also { runBlocking { it.clearAuthData() } }
    private val repo = System.setProperty("renroro.api.url", server.baseUrl).let {
        RenroroRepository(m.provideRenroroApi(m.provideRetrofit(m.provideOkHttpClient(m.provideAuthInterceptor(store)))), store)
    }
    /**
     * Returns the stored token, or null when signed out.
     */
    private fun token() = runBlocking { store.authTokenFlow.first() }

    @After fun stop() = server.stop()

    // One screen at [start] and an empty "home", as the app root's NavHost holds them
    private fun routes(start: String, screen: @Composable (NavHostController) -> Unit): () -> NavHostController {
        // nav is assigned only during composition, so callers get a getter; reading it before then
        // throws.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            // The host is wrapped in the app theme, and the empty home destination serves only as
            // a target to check.
            ThemeColors.provide(false) { NavHost(nav, start) { composable(start) { screen(nav) }; composable("home") {} } }
        }
        return { nav }
    }

    // Runs the main looper between checks, so the view models' coroutines go on while waiting
    private fun until(done: () -> Boolean) = rule.waitUntil(5000) { rule.waitForIdle(); done() }
    /**
     * Passes once at least one node shows the text.
     */
    private fun waitFor(text: String) = until { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    // The register screen with the callbacks AuthAnimatedContent (kind 1) hands it; the root's AuthSuccessNavigator goes home
    @Test fun registerRefusesMismatchedPasswordsThenStoresTheNewAccountAndGoesHome() {
        val vm = AuthViewModel_Factory.newInstance(repo, store)
        val nav = routes("register") {
            val state = vm.uiState.collectAsState()
            // Keyed on success, the effect restarts the navigator whenever success changes; the
            // cast fits it to the effect's suspend block.
            LaunchedEffect(state.value.success, AuthSuccessNavigator(it, vm, state, null) as suspend CoroutineScope.() -> Unit)
            RegisterScreen(state.value.isLoading, state.value.error, AuthRegisterLambda(vm), {}, AuthClearErrorAction(vm, 1))
        }
        listOf("First Name" to "Nur", "Last Name" to "Hasan", "Username" to "nurh", "Email" to "nur@renroro.test",
            "Password" to "nur-pass-1", "Confirm Password" to "nur-pass-2").forEach { (f, v) -> rule.onNodeWithText(f).performTextInput(v) }
        // The mismatch message appears while typing, before any submit, and the button stays
        // disabled.
        rule.onNodeWithText("Passwords do not match").assertExists()
        // The button is scrolled to because the form can be taller than the screen.
        rule.onNode(hasText("Create Account") and hasClickAction()).performScrollTo().assertIsNotEnabled()
        rule.onNodeWithText("Confirm Password").performTextReplacement("nur-pass-1")
        rule.onNode(hasText("Create Account") and hasClickAction()).performScrollTo().performClick()
        until { nav().currentDestination?.route == "home" }
        assertEquals("nur@renroro.test", runBlocking { store.userFlow.first()?.email })
        // success is false again after the navigation home.
        assertFalse(vm.uiState.value.success)
    }

    // The account screen's sign-out as RootScreenLambda (case 1) joins it: BoundAction(4) logs out, then goes home
    @Test fun signOutFromTheAccountScreenClearsTokenAndGoesHome() {
        // Signing in through the repository before composing gives sign-out a token to clear.
        runBlocking { repo.login("buyer@renroro.test", "buyer-pass-1") }
        val vm = AuthViewModel_Factory.newInstance(repo, store)
        // Only the last callback, BoundAction case 4, is wired; the other arguments are null or
        // empty lambdas.
        val nav = routes("account") { AccountScreen(null, true, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, BoundAction(4, vm, it)) }
        rule.onNode(hasText("Sign Out") and hasClickAction()).performScrollTo().performClick()
        until { token() == null }
        // mapNotNull drops entries without a route, such as the graph's own, so only home remains
        // and account was removed, not covered.
        rule.runOnIdle { assertEquals(listOf("home"), nav().currentBackStack.value.mapNotNull { it.destination.route }) }
    }

    // The switch-account route as NavDestinationContent joins it: after a switch, SwitchAccountSuccessNavigator goes home.
    // It opens before the stored user has loaded (the current card waits empty); a refused link shows the stub's message
    @Test fun linkSwitchAndRemoveAccount() {
        val vm = SwitchAccountViewModel_Factory.newInstance(repo, store)
        val nav = routes("switch-account") {
            val state = vm.uiState.collectAsState()
            LaunchedEffect(state.value.switchSuccess, SwitchAccountSuccessNavigator(vm, it, state, null) as suspend CoroutineScope.() -> Unit)
            val s = state.value
            SwitchAccountScreen(s.currentUser, s.linkedAccounts, s.isLoading, s.isAdding, s.isSwitching, s.error,
                FormActionHandler(vm, 1), AccountActionLambda(vm, 0), AccountActionLambda(vm, 1), vm::clearError, {})
        }
        // The screen first composes with no stored user; the login below then fills the current
        // card.
        rule.waitForIdle()
        runBlocking { repo.login("buyer@renroro.test", "buyer-pass-1") }
        val buyerToken = token()
        waitFor("buyer@renroro.test")
        // Linked accounts are loaded explicitly after sign-in, on the main thread through
        // runOnIdle.
        rule.runOnIdle { vm.loadLinkedAccounts() }
        waitFor("No Linked Accounts")
        fun linkSeller(password: String) {
            rule.onNode(hasText("Link Account") and hasClickAction()).performClick()
            rule.onNodeWithText("Email").performTextInput("seller@renroro.test")
            rule.onNodeWithText("Password").performTextInput(password)
            rule.onNodeWithText("Link").performClick()
        }
        val refused = "Invalid email or password for that account."
        // A wrong password for the linked account is refused with the stub's message.
        linkSeller("seller-pass-2")
        waitFor(refused)
        // Clicks the dismiss control that sits beside the message, then waits until the message is
        // gone.
        rule.onNode(hasClickAction() and hasAnySibling(hasText(refused))).performClick()
        until { rule.onAllNodes(hasText(refused)).fetchSemanticsNodes().isEmpty() }
        linkSeller("seller-pass-1")
        // The linked account's name shows once linking succeeds.
        waitFor("Hakim Yusof")
        rule.onNode(hasText("Switch") and hasClickAction()).performClick()
        until { nav().currentDestination?.route == "home" }
        // Switching stores a different token from the buyer's.
        assertNotEquals(buyerToken, token())
        assertFalse(vm.uiState.value.switchSuccess)
        // Reopening the route and reloading shows the seller as the current account and the buyer
        // as linked.
        rule.runOnIdle { nav().navigate("switch-account"); vm.loadLinkedAccounts() }
        waitFor("seller@renroro.test")
        waitFor("Aisyah Rahman")
        rule.onNodeWithContentDescription("Remove").performClick()
        // The Remove icon opens a confirmation, and the clickable Remove text confirms it.
        rule.onNode(hasText("Remove") and hasClickAction()).performClick()
        waitFor("No Linked Accounts")
    }
}
