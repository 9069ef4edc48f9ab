/*
 * Creates SportBetBackend objects for Dagger's Factory interface from three providers: a
 * ServiceContainer, a DependencyContainer and a SportBetTicket. create wraps them, get resolves
 * all three and forwards them to newInstance, and newInstance calls the SportBetBackend
 * constructor in that same order.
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
public final class SportBetBackend_Factory implements Factory<SportBetBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  /**
   * This third dependency appears in no other backend factory here; get resolves it on each call,
   * just like the two containers.
   */
  private final Provider<SportBetTicket> sportBetTicketProvider;

  public SportBetBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider,
      Provider<SportBetTicket> sportBetTicketProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
    this.sportBetTicketProvider = sportBetTicketProvider;
  }

  @Override
  public SportBetBackend get() {
    // The three providers are read left to right on every call and a new SportBetBackend is
    // returned each time; the singleton tag is metadata only.
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get(),
        sportBetTicketProvider.get());
  }

  public static SportBetBackend_Factory create(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider,
      Provider<SportBetTicket> sportBetTicketProvider) {
    return new SportBetBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider, sportBetTicketProvider);
  }

  public static SportBetBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector, SportBetTicket sportBetTicket) {
    return new SportBetBackend(httpInjector, dataProviderInjector, sportBetTicket);
  }
}
