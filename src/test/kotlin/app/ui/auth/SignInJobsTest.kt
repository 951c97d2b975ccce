/*
 * Checks that the auth and linked-account view models refuse bad form input with a message set at
 * once, before any network call. The repository is built by hand from AppModule providers against
 * a fresh stub server. Stored auth data is cleared first, so no earlier session remains.
 */
package app.ui.auth

import androidx.test.core.app.ApplicationProvider
import app.ui.actions.FormActionHandler
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.di.AppModule
import com.renroro.app.ui.viewmodel.AuthViewModel_Factory
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel_Factory
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in and register forms' checks, made before any call (the screens' own tests take the calls), against the stub. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val server = StubApiServer().start()
    private val m = AppModule.INSTANCE
    private val store = m.provideTokenManager(ApplicationProvider.getApplicationContext()).also { runBlocking { it.clearAuthData() } }
    /**
     * The stub's base URL is set as a system property first, then the provider chain builds the
     * client, Retrofit, API and repository.
     */
    private val repo = System.setProperty("renroro.api.url", server.baseUrl).let {
        RenroroRepository(m.provideRenroroApi(m.provideRetrofit(m.provideOkHttpClient(m.provideAuthInterceptor(store)))), store)
    }

    @After fun stop() = server.stop()

    @Test fun formsAreCheckedBeforeAnyCall() {
        val vm = AuthViewModel_Factory.newInstance(repo, store)
        // The error is read straight after the call with no waiting, so the check must complete
        // synchronously.
        vm.login("", "x")
        assertEquals("Email and password are required.", vm.uiState.value.error)
        // The username nu has two characters, one short of the minimum.
        vm.register("Nur", "Hasan", "nu", "nur@renroro.test", "nur-pass-1")
        assertEquals("Username must be at least 3 characters.", vm.uiState.value.error)
        val linked = SwitchAccountViewModel_Factory.newInstance(repo, store)
        // Case 1 with a blank email and an empty password is refused with the same message as
        // login.
        FormActionHandler(linked, 1)(" ", "", null)
        assertEquals("Email and password are required.", linked.uiState.value.error)
    }
}
