package com.renroro.app.data.remote;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2;

import java.io.IOException;

import app.auth.ClearTokenLambda;
import app.auth.ReadTokenLambda;
import app.auth.TokenObserverLambda;
import app.prefs.UserPreferencesStore;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import dispatch.IoDispatchers;

@StabilityInferred(parameters = 0)
public final class AuthInterceptor implements Interceptor {
    public static final int $stable = 8;
    public final UserPreferencesStore tokenManager;
    public volatile String cachedToken;

    public AuthInterceptor(UserPreferencesStore tokenManager) {
        o4_2.q(tokenManager, "tokenManager");
        this.tokenManager = tokenManager;

        // Keep the cached token in sync in the background
        q4_2.s0(new TokenObserverLambda(this, null));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        o4_2.q(chain, "chain");

        String token = this.cachedToken;
        if (token == null) {
            // Nothing cached yet: read the token synchronously
            ReadTokenLambda readTokenLambda = new ReadTokenLambda(this, null);
            Object r0 = q4_2.r0(IoDispatchers.IO, readTokenLambda);
            token = (String) r0;
        }

        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        builder.addHeader("Accept", "application/json");
        if (original.body() != null) {
            RequestBody body = original.body();
            String subtype = null;
            if (body != null) {
                MediaType type_get = body.contentType();
                if (type_get != null) {
                    subtype = type_get.subtype();
                }
            }
            if (o4_2.f(subtype, "json")) {
                builder.header("Content-Type", "application/json");
            }
        }
        else builder.header( "Content-Type", "application/json");
        if (token != null && token.length() != 0) {
            builder.addHeader("Authorization", "Bearer " + token);
        }

        Response response = chain.proceed(builder.build());

        // 401 = unauthenticated: drop the cached token and clear the stored one in the background
        if (response.code() == 401) {
            this.cachedToken = null;
            q4_2.s0(new ClearTokenLambda(this, null));
        }

        return response;
    }

    public final void updateCachedToken(String token) {
        this.cachedToken = token;
    }
}
