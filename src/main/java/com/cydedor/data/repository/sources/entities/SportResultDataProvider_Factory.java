/*
 * Builds SportResultDataProvider objects for Dagger from providers of the result source strategy,
 * the API wrapper and the result SQL provider. get() resolves the three providers and passes them
 * to newInstance, and create() wraps given providers in a new factory.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.SportResultSqlProvider;
import com.cydedor.data.repository.sources.SportResultSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportResultDataProvider_Factory implements Factory<SportResultDataProvider> {
  private final Provider<SportResultSourceStrategy> sourceStrategyProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<SportResultSqlProvider> sportResultSqlProvider;

  public SportResultDataProvider_Factory(
      Provider<SportResultSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<SportResultSqlProvider> sportResultSqlProvider) {
    this.sourceStrategyProvider = sourceStrategyProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.sportResultSqlProvider = sportResultSqlProvider;
  }

  @Override
  public SportResultDataProvider get() {
    // Each get() builds a new SportResultDataProvider with an empty results cache, so in-memory
    // results are shared only between callers that hold the same instance.
    return newInstance(sourceStrategyProvider.get(), externalApiWrapperProvider.get(), sportResultSqlProvider.get());
  }

  public static SportResultDataProvider_Factory create(
      Provider<SportResultSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<SportResultSqlProvider> sportResultSqlProvider) {
    // Stores the providers without calling them; resolution waits until get().
    return new SportResultDataProvider_Factory(sourceStrategyProvider, externalApiWrapperProvider, sportResultSqlProvider);
  }

  public static SportResultDataProvider newInstance(SportResultSourceStrategy sourceStrategy,
      ExternalApiWrapper externalApiWrapper, SportResultSqlProvider sportResultSqlProvider) {
    // Constructor call in the constructor's parameter order: strategy, API wrapper, SQL provider.
    return new SportResultDataProvider(sourceStrategy, externalApiWrapper, sportResultSqlProvider);
  }
}
