/*
 * Builds PredefinedTicketsBackend objects for Dagger's Factory interface from two stored
 * providers, one yielding a ServiceContainer and one a DependencyContainer. create is the static
 * entry that wraps the providers, get resolves both and delegates to newInstance, and newInstance
 * is a plain constructor call that can be used without providers when both containers are already
 * at hand.
 */
package com.cydedor.common_data.network.predefinedTickets;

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
public final class PredefinedTicketsBackend_Factory implements Factory<PredefinedTicketsBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public PredefinedTicketsBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public PredefinedTicketsBackend get() {
    // A new PredefinedTicketsBackend comes back on each call; this factory stores no instance, so
    // sharing a single one is left to the caller.
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  public static PredefinedTicketsBackend_Factory create(
      Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new PredefinedTicketsBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  public static PredefinedTicketsBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    return new PredefinedTicketsBackend(httpInjector, dataProviderInjector);
  }
}
