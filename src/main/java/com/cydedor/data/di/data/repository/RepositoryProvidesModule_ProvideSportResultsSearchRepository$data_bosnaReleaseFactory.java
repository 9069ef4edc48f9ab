/*
 * Supplies the singleton-scoped ISportResultsRepository backed by a
 * SportResultsSearchNetworkDataSource and the market config. Both providers are held until get(),
 * which resolves them and passes them to the static provide method. That method delegates to
 * RepositoryProvidesModule and refuses a null result. Unlike the neighbouring sport results
 * factories, no coroutine dispatcher is injected here.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.results.network.SportResultsSearchNetworkDataSource;
import com.cydedor.data.repository.sport.results.ISportResultsRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means neither the dependencies nor the result carry a qualifier, so
 * plain type matching selects them. get() keeps no instance despite the Singleton metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class RepositoryProvidesModule_ProvideSportResultsSearchRepository$data_bosnaReleaseFactory implements Factory<ISportResultsRepository> {
  private final Provider<SportResultsSearchNetworkDataSource> sportResultsSearchNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideSportResultsSearchRepository$data_bosnaReleaseFactory(
      Provider<SportResultsSearchNetworkDataSource> sportResultsSearchNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.sportResultsSearchNetworkDataSourceProvider = sportResultsSearchNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ISportResultsRepository get() {
    // Resolves the network source first, then the market config, matching the static method's
    // parameter order. Both are resolved anew on each call.
    return provideSportResultsSearchRepository$data_bosnaRelease(sportResultsSearchNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideSportResultsSearchRepository$data_bosnaReleaseFactory create(
      Provider<SportResultsSearchNetworkDataSource> sportResultsSearchNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideSportResultsSearchRepository$data_bosnaReleaseFactory(sportResultsSearchNetworkDataSourceProvider, marketConfigProvider);
  }

  public static ISportResultsRepository provideSportResultsSearchRepository$data_bosnaRelease(
      SportResultsSearchNetworkDataSource sportResultsSearchNetworkDataSource,
      MarketConfig marketConfig) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideSportResultsSearchRepository$data_bosnaRelease(sportResultsSearchNetworkDataSource, marketConfig));
  }
}
