package app.ui.auth

import androidx.compose.runtime.collectAsState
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
import app.ui.account.SwitchAccountScreen
import app.ui.actions.AccountActionLambda
import app.ui.actions.AuthAnimatedContent
import app.ui.actions.FormActionHandler
import app.ui.theme.ThemeColors
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.di.AppModule
import com.renroro.app.ui.viewmodel.AuthViewModel
import com.renroro.app.ui.viewmodel.AuthViewModel_Factory
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel_Factory
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in, registration and linked accounts in their screens, against the stub server.
 * Not compiled yet (src/test/pending): moves to src/test/kotlin when CartItemsListBuilder, account's ComposeContentLambda and
 * app/camera/ui's ScreenContentLambda2 are in the build. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    @get:Rule val rule = createComposeRule()
    private val server = StubApiServer().start()
    private val m = AppModule.INSTANCE
    private val store = m.provideTokenManager(ApplicationProvider.getApplicationContext()).also { runBlocking { it.clearAuthData() } }
    private val repo = System.setProperty("renroro.api.url", server.baseUrl).let {
        RenroroRepository(m.provideRenroroApi(m.provideRetrofit(m.provideOkHttpClient(m.provideAuthInterceptor(store)))), store)
    }
    private fun token() = runBlocking { store.authTokenFlow.first() }

    @After fun stop() = server.stop()

    // Runs the main looper between checks, so the view models' coroutines go on while waiting
    private fun until(done: () -> Boolean) = rule.waitUntil(5000) { rule.waitForIdle(); done() }
    private fun waitFor(text: String) = until { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    // The auth routes as the app root joins them: AuthAnimatedContent kind 0 on "login", kind 1 on "register"
    private fun authRoutes(vm: AuthViewModel): () -> NavHostController {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val state = vm.uiState.collectAsState()
            ThemeColors.provide(false) {
                NavHost(nav, "login") {
                    composable("login") { AuthAnimatedContent(state, vm, nav, 0)(this, it) }
                    composable("register") { AuthAnimatedContent(state, vm, nav, 1)(this, it) }
                    composable("home") {}
                }
            }
        }
        return { nav }
    }

    @Test fun signInShowsWrongPasswordThenStoresToken() {
        authRoutes(AuthViewModel_Factory.newInstance(repo, store))
        rule.onNodeWithText("Email").performTextInput("buyer@renroro.test")
        rule.onNodeWithText("Password").performTextInput("wrong-pass")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        waitFor("Invalid email or password.")
        rule.onNodeWithText("Password").performTextReplacement("buyer-pass-1")
        rule.onNode(hasText("Sign In") and hasClickAction()).performClick()
        until { token() != null }
        assertEquals("buyer@renroro.test", runBlocking { store.userFlow.first()?.email })
    }

    @Test fun registerFromTheLoginScreen() {
        val nav = authRoutes(AuthViewModel_Factory.newInstance(repo, store))
        rule.onNodeWithText("Register").performClick()
        rule.runOnIdle { assertEquals("register", nav().currentDestination?.route) }
        listOf("First Name" to "Nur", "Last Name" to "Hasan", "Username" to "nurh", "Email" to "nur@renroro.test",
            "Password" to "nur-pass-1", "Confirm Password" to "nur-pass-1").forEach { (f, v) -> rule.onNodeWithText(f).performTextInput(v) }
        rule.onNode(hasText("Create Account") and hasClickAction()).performScrollTo().performClick()
        until { token() != null }
        assertEquals("nur@renroro.test", runBlocking { store.userFlow.first()?.email })
    }

    @Test fun linkSwitchAndRemoveAccount() {
        runBlocking { repo.login("buyer@renroro.test", "buyer-pass-1") }
        val buyerToken = token()
        val vm = SwitchAccountViewModel_Factory.newInstance(repo, store)
        rule.setContent {
            val s = vm.uiState.collectAsState().value
            ThemeColors.provide(false) {
                SwitchAccountScreen(s.currentUser, s.linkedAccounts, s.isLoading, s.isAdding, s.isSwitching, s.error,
                    FormActionHandler(vm, 1), AccountActionLambda(vm, 0), AccountActionLambda(vm, 1), vm::clearError, {})
            }
        }
        waitFor("No Linked Accounts")
        rule.onNode(hasText("Link Account") and hasClickAction()).performClick()
        rule.onNodeWithText("Email").performTextInput("seller@renroro.test")
        rule.onNodeWithText("Password").performTextInput("seller-pass-1")
        rule.onNodeWithText("Link").performClick()
        waitFor("Hakim Yusof")
        rule.onNode(hasText("Switch") and hasClickAction()).performClick()
        until { vm.uiState.value.switchSuccess }
        assertNotEquals(buyerToken, token())
        waitFor("seller@renroro.test")
        rule.runOnIdle { vm.loadLinkedAccounts() }
        waitFor("Aisyah Rahman")
        rule.onNodeWithContentDescription("Remove").performClick()
        rule.onNode(hasText("Remove") and hasClickAction()).performClick()
        waitFor("No Linked Accounts")
    }
}
