package app.auth

import com.renroro.app.data.remote.AuthInterceptor

import i8.b0_2

suspend fun AuthInterceptor.refreshCachedToken() {
    cachedToken = b0_2.x(tokenManager.authTokenFlow)
}
