/*
 * Builds SportBetTicket objects for Dagger's Factory interface. Unlike the backend factories, it
 * takes the DependencyContainer provider first and the ServiceContainer provider second. That
 * order is kept through the fields, create, get and newInstance, down to the SportBetTicket
 * constructor.
 */
package com.cydedor.common_data.network.sportbet;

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
public final class SportBetTicket_Factory implements Factory<SportBetTicket> {
  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  private final Provider<ServiceContainer> httpInjectorProvider;

  public SportBetTicket_Factory(Provider<DependencyContainer> dataProviderInjectorProvider,
      Provider<ServiceContainer> httpInjectorProvider) {
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
    this.httpInjectorProvider = httpInjectorProvider;
  }

  @Override
  public SportBetTicket get() {
    // Resolves both providers on each call and returns a new SportBetTicket; because the two
    // parameters have different types, swapping their order here would not compile.
    return newInstance(dataProviderInjectorProvider.get(), httpInjectorProvider.get());
  }

  public static SportBetTicket_Factory create(
      Provider<DependencyContainer> dataProviderInjectorProvider,
      Provider<ServiceContainer> httpInjectorProvider) {
    return new SportBetTicket_Factory(dataProviderInjectorProvider, httpInjectorProvider);
  }

  public static SportBetTicket newInstance(DependencyContainer dataProviderInjector,
      ServiceContainer httpInjector) {
    return new SportBetTicket(dataProviderInjector, httpInjector);
  }
}
