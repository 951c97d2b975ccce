/*
 * Copies each emitted token into cachedToken, suspending until the flow completes.
 */
package app.auth

import com.renroro.app.data.remote.AuthInterceptor


suspend fun AuthInterceptor.refreshCachedToken() {
    tokenManager.authTokenFlow.collect { cachedToken = it }
}
