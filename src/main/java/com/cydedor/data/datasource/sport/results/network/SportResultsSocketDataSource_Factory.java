/*
 * Builds SportResultsSocketDataSource objects for Dagger from a single ExternalSocketClient.
 * create stores its Provider, and each get call fetches a client and passes it to newInstance,
 * which runs the constructor. No dispatcher is injected here, unlike the other sport result data
 * source factories.
 */
package com.cydedor.data.datasource.sport.results.network;

import com.cydedor.data.service.socket.ExternalSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier means the client must be the binding marked ExternalSportResultsSocketClient.
 * Singleton is only recorded, since get still builds a new data source every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalSportResultsSocketClient")
@DaggerGenerated
public final class SportResultsSocketDataSource_Factory implements Factory<SportResultsSocketDataSource> {
  private final Provider<ExternalSocketClient> externalSocketClientProvider;

  public SportResultsSocketDataSource_Factory(
      Provider<ExternalSocketClient> externalSocketClientProvider) {
    this.externalSocketClientProvider = externalSocketClientProvider;
  }

  @Override
  public SportResultsSocketDataSource get() {
    return newInstance(externalSocketClientProvider.get());
  }

  public static SportResultsSocketDataSource_Factory create(
      Provider<ExternalSocketClient> externalSocketClientProvider) {
    return new SportResultsSocketDataSource_Factory(externalSocketClientProvider);
  }

  public static SportResultsSocketDataSource newInstance(
      ExternalSocketClient externalSocketClient) {
    return new SportResultsSocketDataSource(externalSocketClient);
  }
}
