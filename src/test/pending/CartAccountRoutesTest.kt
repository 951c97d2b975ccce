package app.ui.actions

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.theme.ThemeColors
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import com.renroro.app.di.AppModule
import com.renroro.app.ui.viewmodel.AccountViewModel_Factory
import com.renroro.app.ui.viewmodel.AuthViewModel_Factory
import com.renroro.app.ui.viewmodel.CartViewModel_Factory
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart and account routes as the app root builds them (RootScreenLambda 0 and 1), against the stub server.
 * Kept in src/test/pending until RootScreenLambda is in the build (it needs VariantRowLambda, ClickActionLambda, ComposeActionLambda,
 * the top-up card and the seller-review row); it passed with stand-ins for those. In the whole suite, any compose-rule test
 * run before NavigationCallbacksTest makes the next compose test (ThemeTest) never get idle: seen with an empty setContent too. */
@RunWith(RobolectricTestRunner::class)
class CartAccountRoutesTest {
    @get:Rule val rule = createComposeRule()
    private val server = StubApiServer().start()
    private val m = AppModule.INSTANCE
    private val store = m.provideTokenManager(ApplicationProvider.getApplicationContext()).also { runBlocking { it.clearAuthData() } }
    private val repo = System.setProperty("renroro.api.url", server.baseUrl).let {
        RenroroRepository(m.provideRenroroApi(m.provideRetrofit(m.provideOkHttpClient(m.provideAuthInterceptor(store)))), store)
    }
    private val auth = AuthViewModel_Factory.newInstance(repo, store)
    private val account = AccountViewModel_Factory.newInstance(repo, store)

    @After fun stop() = server.stop()

    private fun until(done: () -> Boolean) = rule.waitUntil(5000) { rule.waitForIdle(); done() }
    private fun waitFor(text: String) = until { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun routes(start: String): () -> NavHostController {
        lateinit var nav: NavHostController
        val cart = CartViewModel_Factory.newInstance(repo)
        rule.setContent {
            nav = rememberNavController()
            val loggedIn = auth.isLoggedIn.collectAsState()
            ThemeColors.provide(false) {
                NavHost(nav, start) {
                    composable("cart") { RootScreenLambda(cart, account, nav, loggedIn, 0)(this, it) }
                    composable("account") { RootScreenLambda(account, loggedIn, nav, auth)(this, it) }
                    listOf("home", "login", "checkout", "wallet", "orders").forEach { composable(it) {} }
                }
            }
        }
        return { nav }
    }

    @Test fun cartListsRaisesAndRemovesItems() {
        runBlocking {
            repo.login("buyer@renroro.test", "buyer-pass-1")
            val earbuds = (repo.getProducts() as Result.Success).data.products.first { it.name == "Wireless Earbuds Pro" }
            repo.addToCart(earbuds.id, 2)
        }
        val nav = routes("cart")
        waitFor("Total: B$119.80")
        rule.onNodeWithContentDescription("Increase").performClick()
        waitFor("Total: B$179.70")
        rule.onNodeWithText("Checkout (3 items)").performClick()
        rule.runOnIdle { assertEquals("checkout", nav().currentDestination?.route) }
        rule.runOnIdle { nav().popBackStack() }
        rule.onNodeWithContentDescription("Remove").performClick()
        waitFor("Your cart is empty")
    }

    @Test fun accountShowsProfileMenuAndSignsOut() {
        runBlocking { repo.login("buyer@renroro.test", "buyer-pass-1") }
        val nav = routes("account")
        waitFor("Aisyah Rahman")
        rule.onNodeWithText("Nimbus Pay").performClick()
        rule.runOnIdle { assertEquals("wallet", nav().currentDestination?.route) }
        rule.runOnIdle { nav().popBackStack() }
        rule.onNodeWithText("Sign Out").performScrollTo().performClick()
        until { nav().currentDestination?.route == "home" }
        assertNull(runBlocking { store.authTokenFlow.first() })
    }

    @Test fun signedOutAccountAsksForSignIn() {
        val nav = routes("account")
        waitFor("Welcome to Shopvale")
        rule.onNodeWithText("Sign In").performClick()
        rule.runOnIdle { assertEquals("login", nav().currentDestination?.route) }
    }
}
