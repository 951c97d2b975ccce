package app.auth

import com.renroro.app.data.remote.AuthInterceptor

import i8.b0_2

suspend fun AuthInterceptor.readAuthToken(): String? {
    return b0_2.x(tokenManager.authTokenFlow)
}
