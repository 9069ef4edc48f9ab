/*
 * Supplies the singleton-scoped SingleResultRepository that maps SportResultsFetchParams to a list
 * of SportData. It is built from the sport results network data source, the market config and an
 * IO coroutine dispatcher. Unlike the match-results factory, it takes no local data source. The
 * three providers are kept until get() resolves them and passes the values to the static provide
 * method, which delegates to RepositoryProvidesModule and rejects null.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.results.network.SportResultsNetworkDataSource;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.sport.common.SportData;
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
 * Only the IO dispatcher qualifier is listed, so the CoroutineDispatcher dependency must come from
 * the IoDispatcher-qualified binding. No qualifier is listed for the returned repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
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
public final class RepositoryProvidesModule_ProvideSportResultsRepository$data_bosnaReleaseFactory implements Factory<SingleResultRepository<SportResultsFetchParams, List<SportData>>> {
  private final Provider<SportResultsNetworkDataSource> sportResultDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideSportResultsRepository$data_bosnaReleaseFactory(
      Provider<SportResultsNetworkDataSource> sportResultDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sportResultDataSourceProvider = sportResultDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SingleResultRepository<SportResultsFetchParams, List<SportData>> get() {
    // Resolves network source, market config and dispatcher in that order on every call. Nothing
    // is cached, so two calls yield two separate repositories.
    return provideSportResultsRepository$data_bosnaRelease(sportResultDataSourceProvider.get(), marketConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryProvidesModule_ProvideSportResultsRepository$data_bosnaReleaseFactory create(
      Provider<SportResultsNetworkDataSource> sportResultDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideSportResultsRepository$data_bosnaReleaseFactory(sportResultDataSourceProvider, marketConfigProvider, ioDispatcherProvider);
  }

  public static SingleResultRepository<SportResultsFetchParams, List<SportData>> provideSportResultsRepository$data_bosnaRelease(
      SportResultsNetworkDataSource sportResultDataSource, MarketConfig marketConfig,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideSportResultsRepository$data_bosnaRelease(sportResultDataSource, marketConfig, ioDispatcher));
  }
}
