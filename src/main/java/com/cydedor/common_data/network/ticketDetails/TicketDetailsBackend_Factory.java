/*
 * Supplies TicketDetailsBackend objects for Dagger's Factory interface from a single
 * DependencyContainer provider; unlike the other backend factories, it uses no ServiceContainer.
 * create wraps the provider, get resolves it and calls newInstance, and newInstance invokes the
 * one-argument constructor.
 */
package com.cydedor.common_data.network.ticketDetails;

import com.cydedor.common_data.di.DependencyContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TicketDetailsBackend_Factory implements Factory<TicketDetailsBackend> {
  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public TicketDetailsBackend_Factory(
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public TicketDetailsBackend get() {
    // A new TicketDetailsBackend is built on every call; nothing is cached despite the singleton
    // scope metadata.
    return newInstance(dataProviderInjectorProvider.get());
  }

  public static TicketDetailsBackend_Factory create(
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new TicketDetailsBackend_Factory(dataProviderInjectorProvider);
  }

  public static TicketDetailsBackend newInstance(DependencyContainer dataProviderInjector) {
    return new TicketDetailsBackend(dataProviderInjector);
  }
}
