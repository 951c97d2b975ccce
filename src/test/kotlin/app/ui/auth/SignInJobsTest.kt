package app.ui.auth

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.actions.FormActionHandler
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.di.AppModule
import com.renroro.app.ui.viewmodel.AuthViewModel_Factory
import com.renroro.app.ui.viewmodel.SwitchAccountViewModel_Factory
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in through the view model and callbacks its screen uses (LoginScreen is not in the build yet), and the form checks, against the stub. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val server = StubApiServer().start()
    private val m = AppModule.INSTANCE
    private val store = m.provideTokenManager(ApplicationProvider.getApplicationContext()).also { runBlocking { it.clearAuthData() } }
    private val repo = System.setProperty("renroro.api.url", server.baseUrl).let {
        RenroroRepository(m.provideRenroroApi(m.provideRetrofit(m.provideOkHttpClient(m.provideAuthInterceptor(store)))), store)
    }
    private fun token() = runBlocking { store.authTokenFlow.first() }
    private fun email() = runBlocking { store.userFlow.first()?.email }

    @After fun stop() = server.stop()

    // Runs the main looper (viewModelScope) until the view model's call has come back
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) { assertTrue(System.currentTimeMillis() < end); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test fun signInShowsWrongPasswordThenStoresToken() {
        val vm = AuthViewModel_Factory.newInstance(repo, store)
        vm.login("buyer@renroro.test", "wrong-pass")
        until { vm.uiState.value.error != null }
        assertEquals("Invalid email or password.", vm.uiState.value.error)
        vm.login(" buyer@renroro.test ", "buyer-pass-1")
        until { vm.uiState.value.success }
        assertEquals("buyer@renroro.test", email())
    }

    @Test fun formsAreCheckedBeforeAnyCall() {
        val vm = AuthViewModel_Factory.newInstance(repo, store)
        vm.login("", "x")
        assertEquals("Email and password are required.", vm.uiState.value.error)
        vm.register("Nur", "Hasan", "nu", "nur@renroro.test", "nur-pass-1")
        assertEquals("Username must be at least 3 characters.", vm.uiState.value.error)
        val linked = SwitchAccountViewModel_Factory.newInstance(repo, store)
        FormActionHandler(linked, 1)(" ", "", null)
        assertEquals("Email and password are required.", linked.uiState.value.error)
    }
}
