/*
 * A single provider class whose id selects which shared object get() builds, so SingletonCImpl can
 * hold many bindings without one class per binding. Dependencies are always read back through
 * SingletonCImpl's cached provider fields rather than built inline, which keeps each shared object
 * single even when several others need it. The network chain runs from the token manager through
 * the auth interceptor, HTTP client and Retrofit to the API, and the repository combines the API
 * with the token manager.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.renroro.app.notification.NotificationWorker;
import com.renroro.app.data.remote.AuthInterceptor;
import com.renroro.app.data.remote.RenroroApi;
import com.renroro.app.data.repository.RenroroRepository;
import com.renroro.app.di.AppModule_ProvideAuthInterceptorFactory;
import com.renroro.app.di.AppModule_ProvideRenroroApiFactory;
import com.renroro.app.di.AppModule_ProvideOkHttpClientFactory;
import com.renroro.app.di.AppModule_ProvideRetrofitFactory;
import com.renroro.app.di.AppModule_ProvideTokenManagerFactory;

import app.prefs.UserPreferencesStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SingletonSwitchingProvider implements Provider {
  public final SingletonCImpl singletonCImpl;

  public final int id;

  public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    // Ids 0 to 7 are handled and any other id reaches the AssertionError below. Results are raw
    // Objects cast at the point of use, so pairing an id with the wrong field would surface as a
    // ClassCastException there.
    switch (id) {
      case 0:
      return new ServiceBuilderImpl(this);

      case 1:
      // com.renroro.app.data.remote.RenroroApi
      return AppModule_ProvideRenroroApiFactory.provideRenroroApi((Retrofit) singletonCImpl.retrofitProvider.get());

      case 2:
      // retrofit2.Retrofit
      return AppModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonCImpl.okHttpClientProvider.get());

      case 3:
      // okhttp3.OkHttpClient
      return AppModule_ProvideOkHttpClientFactory.provideOkHttpClient((AuthInterceptor) singletonCImpl.authInterceptorProvider.get());

      case 4:
      // com.renroro.app.data.remote.AuthInterceptor
      return AppModule_ProvideAuthInterceptorFactory.provideAuthInterceptor((UserPreferencesStore) singletonCImpl.tokenManagerProvider.get());

      // The root of the chain, needing only the application context taken from the context module.
      case 5:
      // app.prefs.UserPreferencesStore
      return AppModule_ProvideTokenManagerFactory.provideTokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 6:
      // com.renroro.app.data.repository.RenroroRepository
      return new RenroroRepository((RenroroApi) singletonCImpl.renroroApiProvider.get(), (UserPreferencesStore) singletonCImpl.tokenManagerProvider.get());

      case 7:
      // com.renroro.app.notification.NotificationWorker (its assisted factory)
      return new WorkerAssistedFactory<NotificationWorker>() {
        @Override
        public NotificationWorker create(Context context, WorkerParameters params) {
          return new NotificationWorker(context, params, (RenroroRepository) singletonCImpl.renroroRepositoryProvider.get(), (UserPreferencesStore) singletonCImpl.tokenManagerProvider.get());
        }
      };

      default:
      throw new AssertionError(id);
    }
  }
}
