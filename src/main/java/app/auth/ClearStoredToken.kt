/*
 * Clears the stored authentication data through the interceptor's tokenManager.
 */
package app.auth

import com.renroro.app.data.remote.AuthInterceptor

suspend fun AuthInterceptor.clearStoredToken() {
    tokenManager.clearAuthData()
}
