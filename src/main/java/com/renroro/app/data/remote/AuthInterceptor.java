/*
 * OkHttp interceptor that adds JSON headers and a bearer token to each request. The token comes
 * from the volatile cachedToken. The constructor starts a background coroutine that refreshes the
 * cache; until the cache has a value, each request reads the token by blocking on the IO
 * dispatcher. A 401 response empties the cache and starts a background clear of the stored token,
 * so later requests read from storage again. updateCachedToken lets other code set the cache
 * directly.
 */
package com.renroro.app.data.remote;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.io.IOException;
import java.io.InterruptedIOException;

import app.auth.ClearStoredTokenKt;
import app.auth.ReadAuthTokenKt;
import app.auth.RefreshCachedTokenKt;
import app.prefs.UserPreferencesStore;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlinx.coroutines.Dispatchers;

@StabilityInferred(parameters = 0)
public final class AuthInterceptor implements Interceptor {
    public static final int $stable = 8;
    public final UserPreferencesStore tokenManager;
    /**
     * Volatile, because the background coroutines and OkHttp threads read and write it without
     * locking.
     */
    public volatile String cachedToken;

    public AuthInterceptor(UserPreferencesStore tokenManager) {
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        this.tokenManager = tokenManager;

        // Keep the cached token in sync in the background
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> RefreshCachedTokenKt.refreshCachedToken(this, c));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        String token = this.cachedToken;
        if (token == null) {
            // Nothing cached yet: read the token synchronously
            Object r0;
            try {
                // Blocks the OkHttp calling thread until the token read finishes; the result may
                // be null.
                r0 = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> ReadAuthTokenKt.readAuthToken(this, c));
            } catch (InterruptedException e) {
                // intercept may only throw IOException, so an interruption is passed on as
                // InterruptedIOException, which OkHttp treats as a failed call.
                throw new InterruptedIOException();
            }
            token = (String) r0;
        }

        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // addHeader appends, so an Accept header the caller already set is kept next to this one.
        builder.addHeader("Accept", "application/json");
        // For a request with a body, Content-Type is reset to plain application/json only when the
        // body's subtype is json, for example replacing a charset variant; a text/plain body keeps
        // its own type. A request without a body always gets the JSON header.
        if (original.body() != null) {
            RequestBody body = original.body();
            String subtype = null;
            if (body != null) {
                MediaType type_get = body.contentType();
                if (type_get != null) {
                    subtype = type_get.subtype();
                }
            }
            if (Intrinsics.areEqual(subtype, "json")) {
                builder.header("Content-Type", "application/json");
            }
        }
        else builder.header( "Content-Type", "application/json");
        // A null or empty token sends the request without an Authorization header.
        if (token != null && token.length() != 0) {
            builder.addHeader("Authorization", "Bearer " + token);
        }

        Response response = chain.proceed(builder.build());

        // 401 = unauthenticated: drop the cached token and clear the stored one in the background
        if (response.code() == 401) {
            // Cleared at once, so the next request falls back to reading storage instead of
            // reusing the rejected token.
            this.cachedToken = null;
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> ClearStoredTokenKt.clearStoredToken(this, c));
        }

        return response;
    }

    public final void updateCachedToken(String token) {
        this.cachedToken = token;
    }
}
