/*
 * Factory that Dagger uses to create Lucky6RepositoryImpl from three Providers: one for the Lucky
 * 6 data provider, one for the tickets data provider and one for the user data provider. get()
 * resolves all three in that order and hands them to newInstance, which builds a new repository on
 * every call. create builds the factory from the Providers. newInstance can also be called
 * directly with ready instances.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.Lucky6DataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Lucky6RepositoryImpl_Factory implements Factory<Lucky6RepositoryImpl> {
  private final Provider<Lucky6DataProvider> lucky6DataProvider;

  private final Provider<TicketsDataProvider> ticketsDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public Lucky6RepositoryImpl_Factory(Provider<Lucky6DataProvider> lucky6DataProvider,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.lucky6DataProvider = lucky6DataProvider;
    this.ticketsDataProvider = ticketsDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public Lucky6RepositoryImpl get() {
    // The argument order matches the repository constructor (Lucky 6, tickets, then user), and the
    // differing parameter types keep the compiler from accepting a swapped order.
    return newInstance(lucky6DataProvider.get(), ticketsDataProvider.get(), userDataProvider.get());
  }

  public static Lucky6RepositoryImpl_Factory create(
      Provider<Lucky6DataProvider> lucky6DataProvider,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new Lucky6RepositoryImpl_Factory(lucky6DataProvider, ticketsDataProvider, userDataProvider);
  }

  public static Lucky6RepositoryImpl newInstance(Lucky6DataProvider lucky6DataProvider,
      TicketsDataProvider ticketsDataProvider, UserDataProvider userDataProvider) {
    return new Lucky6RepositoryImpl(lucky6DataProvider, ticketsDataProvider, userDataProvider);
  }
}
