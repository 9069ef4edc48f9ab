/*
 * Constructs JackpotBackend objects from a ServiceContainer and a DependencyContainer, each
 * obtained lazily through a Provider kept since construction. get() resolves the two and passes
 * them, service container first, to newInstance, which calls the constructor. The recorded
 * singleton scope is not enforced here, so each get() yields a new instance.
 */
package com.cydedor.common_data.network.jackpot;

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
public final class JackpotBackend_Factory implements Factory<JackpotBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public JackpotBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public JackpotBackend get() {
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  // Equivalent to the public constructor and takes the providers in the same order, service
  // container first.
  public static JackpotBackend_Factory create(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new JackpotBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  public static JackpotBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    return new JackpotBackend(httpInjector, dataProviderInjector);
  }
}
