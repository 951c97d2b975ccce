/*
 * Holds the SingletonSwitchingProvider that created it, which is the one SingletonCImpl makes with
 * id 0.
 */
package app.di;

public final class ServiceBuilderImpl {
  public final SingletonSwitchingProvider provider;

  public ServiceBuilderImpl(SingletonSwitchingProvider singletonSwitchingProvider) {
    provider = singletonSwitchingProvider;
  }
}
