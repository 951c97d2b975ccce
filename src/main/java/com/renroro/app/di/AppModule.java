/*
 * Supplies the network stack as Dagger bindings in the app-wide component, built as one chain. The
 * application context yields the preferences store, which the auth interceptor wraps; the HTTP
 * client installs the interceptor, and Retrofit uses the client to create the API interface. No
 * method carries a scope annotation, so Dagger calls each one again whenever its type is
 * requested.
 */
package com.renroro.app.di;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.renroro.app.data.remote.AuthInterceptor;
import com.renroro.app.data.remote.RenroroApi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.prefs.UserPreferencesStore;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {}

    @Provides
    public final AuthInterceptor provideAuthInterceptor(UserPreferencesStore tokenManager) {
        return new AuthInterceptor(tokenManager);
    }

    @Provides
    public final RenroroApi provideRenroroApi(Retrofit retrofit) {
        Object obj = retrofit.create(RenroroApi.class);
        return (RenroroApi)obj;
    }

    @Provides
    public final OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor) {
        // Connect, read and write timeouts are each 30 seconds, and the interceptor runs on every
        // request this client sends.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // The base URL comes from the system property when it is set, otherwise from the default;
        // Retrofit throws IllegalArgumentException if the value does not end in a slash.
        return new Retrofit.Builder().baseUrl(System.getProperty("renroro.api.url", "https://shop.example/api/mobile/")).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
    }

    @Provides
    public final UserPreferencesStore provideTokenManager(@ApplicationContext Context context) {
        return new UserPreferencesStore(context);
    }
}
