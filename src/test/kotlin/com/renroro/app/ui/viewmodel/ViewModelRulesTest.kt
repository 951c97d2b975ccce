/*
 * Builds the real repository chain from AppModule without starting a server, then calls view-model
 * actions whose input checks stop them early. Each test asserts the error text and that the
 * loading or claiming flag is left false. Because the checks return before any request, no server
 * is needed.
 */
package com.renroro.app.ui.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.renroro.app.data.repository.RenroroRepository
import com.renroro.app.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Inputs the view models refuse before any call goes out
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {
    private val m = AppModule.INSTANCE
    private val store = m.provideTokenManager(ApplicationProvider.getApplicationContext())
    private val repo = RenroroRepository(m.provideRenroroApi(m.provideRetrofit(m.provideOkHttpClient(m.provideAuthInterceptor(store)))), store)

    @Test
    fun orderWithoutAddressIsRefused() {
        val vm = AccountViewModel(repo, store)
        vm.placeOrder()
        assertEquals("Please select a shipping address.", vm.checkoutState.value.error)
        assertFalse(vm.checkoutState.value.isLoading)
    }

    @Test
    fun claimWithoutGameTokenIsRefused() {
        val vm = GameViewModel(repo, store)
        // No game session was loaded on this view model, so the claim has no game token and is
        // refused.
        vm.claimReward(80, "renroro_match")
        assertEquals("Game session expired. Please reload.", vm.uiState.value.error)
        assertFalse(vm.uiState.value.isClaiming)
    }
}
