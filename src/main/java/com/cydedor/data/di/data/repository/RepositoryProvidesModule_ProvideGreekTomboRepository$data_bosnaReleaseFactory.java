/*
 * Creates the GreekTomboRepositoryInterface implementation from a results network source, an offer
 * network source and the market config. get() fetches one value from each provider in that order
 * and hands them to the static provide method. That method calls the module's
 * provideGreekTomboRepository$data_bosnaRelease and checks the result for null. Only the providers
 * are stored, so constructing the factory through create() or the constructor touches no network
 * source.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.numbers.greekTombo.network.offer.GreekTomboOfferNetworkDataSource;
import com.cydedor.data.datasource.numbers.greekTombo.network.results.GreekTomboResultsNetworkDataSource;
import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class has no cache, so two get() calls produce two repositories. The singleton annotation
 * is scope metadata, not enforcement.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideGreekTomboRepository$data_bosnaReleaseFactory implements Factory<GreekTomboRepositoryInterface> {
  private final Provider<GreekTomboResultsNetworkDataSource> greekTomboResultsNetworkDataSourceProvider;

  private final Provider<GreekTomboOfferNetworkDataSource> greekTomboOfferNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideGreekTomboRepository$data_bosnaReleaseFactory(
      Provider<GreekTomboResultsNetworkDataSource> greekTomboResultsNetworkDataSourceProvider,
      Provider<GreekTomboOfferNetworkDataSource> greekTomboOfferNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.greekTomboResultsNetworkDataSourceProvider = greekTomboResultsNetworkDataSourceProvider;
    this.greekTomboOfferNetworkDataSourceProvider = greekTomboOfferNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GreekTomboRepositoryInterface get() {
    // The results provider is resolved before the offer provider, and the market config comes
    // last. If the offer provider throws, the market config is never requested.
    return provideGreekTomboRepository$data_bosnaRelease(greekTomboResultsNetworkDataSourceProvider.get(), greekTomboOfferNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideGreekTomboRepository$data_bosnaReleaseFactory create(
      Provider<GreekTomboResultsNetworkDataSource> greekTomboResultsNetworkDataSourceProvider,
      Provider<GreekTomboOfferNetworkDataSource> greekTomboOfferNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideGreekTomboRepository$data_bosnaReleaseFactory(greekTomboResultsNetworkDataSourceProvider, greekTomboOfferNetworkDataSourceProvider, marketConfigProvider);
  }

  public static GreekTomboRepositoryInterface provideGreekTomboRepository$data_bosnaRelease(
      GreekTomboResultsNetworkDataSource greekTomboResultsNetworkDataSource,
      GreekTomboOfferNetworkDataSource greekTomboOfferNetworkDataSource, MarketConfig marketConfig) {
    // A null from the module becomes a NullPointerException at this point, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideGreekTomboRepository$data_bosnaRelease(greekTomboResultsNetworkDataSource, greekTomboOfferNetworkDataSource, marketConfig));
  }
}
