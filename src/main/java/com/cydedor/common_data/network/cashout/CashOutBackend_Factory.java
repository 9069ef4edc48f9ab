/*
 * Produces CashOutBackend instances by resolving a ServiceContainer and a DependencyContainer
 * through stored Providers whenever get() runs, then forwarding them to newInstance. Nothing is
 * cached here: the singleton scope is metadata only, and each get() call constructs another
 * backend.
 */
package com.cydedor.common_data.network.cashout;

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
public final class CashOutBackend_Factory implements Factory<CashOutBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public CashOutBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public CashOutBackend get() {
    // The service provider is read before the data provider because Java evaluates arguments left
    // to right; this order matters only if a provider's get() has side effects.
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  public static CashOutBackend_Factory create(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new CashOutBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  // Static, so callers that already hold resolved containers can build a backend without a factory
  // or providers.
  public static CashOutBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    return new CashOutBackend(httpInjector, dataProviderInjector);
  }
}
