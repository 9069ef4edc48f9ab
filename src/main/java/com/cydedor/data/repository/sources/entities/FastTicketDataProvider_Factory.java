/*
 * Dagger Factory for FastTicketDataProvider, holding providers for the FastTicketSqlProvider and
 * the ExternalApiWrapper. get resolves both and passes them in that order to newInstance, which
 * calls the injected constructor, and create wraps the two providers in a new factory. newInstance
 * can also be called directly when both dependencies are already built.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.FastTicketSqlProvider;
import com.cydedor.data.service.ExternalApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FastTicketDataProvider_Factory implements Factory<FastTicketDataProvider> {
  private final Provider<FastTicketSqlProvider> fastTicketSqlProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public FastTicketDataProvider_Factory(
      Provider<FastTicketSqlProvider> fastTicketSqlProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.fastTicketSqlProvider = fastTicketSqlProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public FastTicketDataProvider get() {
    // The SQL provider is resolved first, then the wrapper; each get repeats both lookups and
    // returns a new FastTicketDataProvider.
    return newInstance(fastTicketSqlProvider.get(), externalApiWrapperProvider.get());
  }

  public static FastTicketDataProvider_Factory create(
      Provider<FastTicketSqlProvider> fastTicketSqlProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new FastTicketDataProvider_Factory(fastTicketSqlProvider, externalApiWrapperProvider);
  }

  public static FastTicketDataProvider newInstance(FastTicketSqlProvider fastTicketSqlProvider,
      ExternalApiWrapper externalApiWrapper) {
    return new FastTicketDataProvider(fastTicketSqlProvider, externalApiWrapper);
  }
}
