/*
 * Builds the data chain from AppModule's providers against the stub server and checks sign-in
 * storage, the bearer header, the mapping of errors to messages, and clearing on a 401. The token
 * store is cleared in @Before so no token from an earlier test is sent. repository sets the base
 * URL property before building the chain, which lets one test aim separate repositories at the
 * server, a missing path and a closed port.
 */
package com.renroro.app.data

import androidx.test.core.app.ApplicationProvider
import app.prefs.UserPreferencesStore
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.data.repository.Result
import com.renroro.app.di.AppModule
import com.renroro.stub.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the app joins it: token store, AuthInterceptor, OkHttp, Retrofit, repository, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val server = StubApiServer().start()
    private lateinit var store: UserPreferencesStore

    @Before fun clearStore() = runBlocking<Unit> {
        store = AppModule.INSTANCE.provideTokenManager(ApplicationProvider.getApplicationContext())
        store.clearAuthData()
    }

    @After fun stop() = server.stop()

    /**
     * Sets renroro.api.url before the client, Retrofit and API are built, so each call yields a
     * repository aimed at the given url.
     */
    private fun repository(url: String = server.baseUrl): RenroroRepository {
        System.setProperty("renroro.api.url", url)
        val client = AppModule.INSTANCE.provideOkHttpClient(AppModule.INSTANCE.provideAuthInterceptor(store))
        return RenroroRepository(AppModule.INSTANCE.provideRenroroApi(AppModule.INSTANCE.provideRetrofit(client)), store)
    }

    @Test fun signInStoresTokenAndSendsItAsBearer() = runBlocking {
        val repo = repository()
        val login = repo.login("buyer@renroro.test", "buyer-pass-1") as Result.Success
        assertEquals(login.data.token, store.authTokenFlow.first())
        assertEquals("buyer@renroro.test", store.userFlow.first()?.email)
        assertTrue(store.isLoggedInFlow.first())
        // the profile needs the bearer token the interceptor adds
        assertEquals("buyer@renroro.test", (repo.getProfile() as Result.Success).data.user?.email)
        repo.logout()
        assertNull(store.authTokenFlow.first())
        assertEquals(false, store.isLoggedInFlow.first())
    }

    @Test fun errorsBecomeMessages() = runBlocking {
        val wrong = repository().login("buyer@renroro.test", "wrong") as Result.Error
        // The code must be in the 4xx range and the message must not start with raw JSON, so the
        // error body is turned into text before it reaches the caller.
        assertTrue(wrong.message, wrong.code in 400..499 && !wrong.message.startsWith("{"))
        // an error body that is not JSON is passed on as its text
        val notJson = repository(server.baseUrl + "nowhere/").getHome() as Result.Error
        assertEquals(404, notJson.code)
        assertTrue(notJson.message, notJson.message.isNotBlank() && !notJson.message.startsWith("{"))
        // Nothing answers on port 1 of the loopback address, so the connection fails and the
        // repository returns its fixed offline message.
        val offline = repository("http://127.0.0.1:1/").getHome() as Result.Error
        assertEquals("Unable to connect to server. Please try again later.", offline.message)
    }

    @Test fun unauthorizedAnswerClearsStoredToken() = runBlocking {
        val repo = repository()
        val user = (repo.login("buyer@renroro.test", "buyer-pass-1") as Result.Success).data.user!!
        // Replaces the stored token with one the server will not accept while keeping the user, so
        // the next profile call is answered with 401.
        store.saveUser("not-a-token", user)
        assertEquals(401, (repository().getProfile() as Result.Error).code)
        // The clearing is polled rather than awaited because it may finish after getProfile
        // returns; the wait is bounded at five seconds.
        withTimeout(5000) { while (store.authTokenFlow.first() != null) Thread.sleep(20) }
        assertNull(store.userFlow.first())
    }
}
