/*
 * Suspends until authTokenFlow emits, then returns that first token value.
 */
package app.auth

import com.renroro.app.data.remote.AuthInterceptor

import kotlinx.coroutines.flow.first

suspend fun AuthInterceptor.readAuthToken(): String? {
    return tokenManager.authTokenFlow.first()
}
