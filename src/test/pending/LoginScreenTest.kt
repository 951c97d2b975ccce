package app.ui.auth

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.actions.AuthAnimatedContent
import app.ui.theme.ThemeColors
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.di.AppModule
import com.renroro.app.ui.viewmodel.AuthViewModel
import com.renroro.app.ui.viewmodel.AuthViewModel_Factory
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in in its screen, against the stub server.
 * Not compiled yet (src/test/pending): moves to src/test/kotlin with LoginScreen, when CartItemsListBuilder is in the build. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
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
}
