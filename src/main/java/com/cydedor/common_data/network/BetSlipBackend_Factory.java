/*
 * Creates BetSlipBackend instances from a DependencyContainer and a ServiceContainer. The
 * constructor or the static create keeps one Provider for each container, and each get() call
 * takes a value from both providers and hands them to newInstance, which runs the BetSlipBackend
 * constructor. Singleton scope is recorded only as metadata; get() builds a fresh object every
 * time, so any reuse depends on what wraps this factory.
 */
package com.cydedor.common_data.network;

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
public final class BetSlipBackend_Factory implements Factory<BetSlipBackend> {
  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  private final Provider<ServiceContainer> httpInjectorProvider;

  public BetSlipBackend_Factory(Provider<DependencyContainer> dataProviderInjectorProvider,
      Provider<ServiceContainer> httpInjectorProvider) {
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
    this.httpInjectorProvider = httpInjectorProvider;
  }

  @Override
  public BetSlipBackend get() {
    // The providers are queried here rather than when the factory is built, so the containers are
    // resolved only when a backend is requested.
    return newInstance(dataProviderInjectorProvider.get(), httpInjectorProvider.get());
  }

  public static BetSlipBackend_Factory create(
      Provider<DependencyContainer> dataProviderInjectorProvider,
      Provider<ServiceContainer> httpInjectorProvider) {
    return new BetSlipBackend_Factory(dataProviderInjectorProvider, httpInjectorProvider);
  }

  public static BetSlipBackend newInstance(DependencyContainer dataProviderInjector,
      ServiceContainer httpInjector) {
    return new BetSlipBackend(dataProviderInjector, httpInjector);
  }
}
