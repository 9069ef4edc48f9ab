/*
 * Builds HomeBackend instances. The constructor or create stores Providers for a ServiceContainer
 * and a DependencyContainer, and get() resolves both on each call before delegating to
 * newInstance. The metadata marks the binding as singleton, but this class does no caching, so
 * repeated get() calls return distinct objects.
 */
package com.cydedor.common_data.network.home;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeBackend_Factory implements Factory<HomeBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public HomeBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public HomeBackend get() {
    // Both providers are asked again on every call, so an unscoped container binding would give
    // each new backend its own container.
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  public static HomeBackend_Factory create(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new HomeBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  public static HomeBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    return new HomeBackend(httpInjector, dataProviderInjector);
  }
}
