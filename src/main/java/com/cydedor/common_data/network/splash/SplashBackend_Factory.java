/*
 * Makes SplashBackend objects through Dagger's Factory interface using a ServiceContainer provider
 * and a DependencyContainer provider. create stores both providers, get pulls a current value from
 * each and passes them on to newInstance, and newInstance simply runs the SplashBackend
 * constructor.
 */
package com.cydedor.common_data.network.splash;

import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplashBackend_Factory implements Factory<SplashBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public SplashBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public SplashBackend get() {
    // Both providers are queried anew on each call and the factory keeps no reference to what it
    // returns, so singleton behaviour is not enforced here.
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  public static SplashBackend_Factory create(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new SplashBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  public static SplashBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    return new SplashBackend(httpInjector, dataProviderInjector);
  }
}
