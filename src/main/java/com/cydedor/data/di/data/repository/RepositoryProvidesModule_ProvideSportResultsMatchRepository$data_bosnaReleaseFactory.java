/*
 * Supplies the singleton-scoped SingleResultRepository that maps SportResultsFetchParams to a list
 * of CompetitionData. The repository is built from a local results data source, a match network
 * data source, the market config and an IO coroutine dispatcher. The four javax.inject Providers
 * are stored at construction and resolved only when get() runs. get() then hands the resolved
 * values to the static provide method, which delegates to RepositoryProvidesModule and rejects a
 * null result. The static method can also be called directly when the dependencies are already at
 * hand.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.results.local.SportResultsLocalDataSource;
import com.cydedor.data.datasource.sport.results.network.SportResultsMatchNetworkDataSource;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.sport.common.CompetitionData;
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope and the two qualifiers are recorded here only as metadata. get() keeps no
 * instance, so every call builds a fresh repository, and any single-instance reuse must come from
 * whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.data.SportResultsMatchRepositoryQualifier",
    "com.cydedor.data.di.coroutine.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RepositoryProvidesModule_ProvideSportResultsMatchRepository$data_bosnaReleaseFactory implements Factory<SingleResultRepository<SportResultsFetchParams, List<CompetitionData>>> {
  // The providers are held unresolved and are asked for a value only inside get(), so building
  // this factory creates no data source.
  private final Provider<SportResultsLocalDataSource> localSportResultDataSourceProvider;

  private final Provider<SportResultsMatchNetworkDataSource> sportResultDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideSportResultsMatchRepository$data_bosnaReleaseFactory(
      Provider<SportResultsLocalDataSource> localSportResultDataSourceProvider,
      Provider<SportResultsMatchNetworkDataSource> sportResultDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.localSportResultDataSourceProvider = localSportResultDataSourceProvider;
    this.sportResultDataSourceProvider = sportResultDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SingleResultRepository<SportResultsFetchParams, List<CompetitionData>> get() {
    // Each call resolves all four providers in argument order (local source, match network source,
    // market config, dispatcher) and passes them straight through. That order must match the
    // static method's parameters.
    return provideSportResultsMatchRepository$data_bosnaRelease(localSportResultDataSourceProvider.get(), sportResultDataSourceProvider.get(), marketConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryProvidesModule_ProvideSportResultsMatchRepository$data_bosnaReleaseFactory create(
      Provider<SportResultsLocalDataSource> localSportResultDataSourceProvider,
      Provider<SportResultsMatchNetworkDataSource> sportResultDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideSportResultsMatchRepository$data_bosnaReleaseFactory(localSportResultDataSourceProvider, sportResultDataSourceProvider, marketConfigProvider, ioDispatcherProvider);
  }

  public static SingleResultRepository<SportResultsFetchParams, List<CompetitionData>> provideSportResultsMatchRepository$data_bosnaRelease(
      SportResultsLocalDataSource localSportResultDataSource,
      SportResultsMatchNetworkDataSource sportResultDataSource, MarketConfig marketConfig,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideSportResultsMatchRepository$data_bosnaRelease(localSportResultDataSource, sportResultDataSource, marketConfig, ioDispatcher));
  }
}
