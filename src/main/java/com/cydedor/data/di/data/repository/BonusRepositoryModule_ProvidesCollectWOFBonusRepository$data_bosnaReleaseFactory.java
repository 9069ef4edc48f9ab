/*
 * Supplies a SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData>, built by
 * BonusRepositoryModule.INSTANCE from a CollectWOFBonusNetworkDataSource and a MarketConfig. get()
 * resolves both providers in that order and passes them through the static provide method. That
 * method turns a null module result into a NullPointerException. It shares the module INSTANCE and
 * the MarketConfig provider type with the bonus repository factory, but binds a different key.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.bonus.wheeloffortune.collect.CollectWOFBonusNetworkDataSource;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusData;
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusParams;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger tells bindings apart by full generic type. This key and the cancel binding's
 * SingleResultRepository<CancelWOFBonusParams, Unit> therefore never collide, even though both use
 * SingleResultRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BonusRepositoryModule_ProvidesCollectWOFBonusRepository$data_bosnaReleaseFactory implements Factory<SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData>> {
  private final Provider<CollectWOFBonusNetworkDataSource> collectWOFBonusNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public BonusRepositoryModule_ProvidesCollectWOFBonusRepository$data_bosnaReleaseFactory(
      Provider<CollectWOFBonusNetworkDataSource> collectWOFBonusNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.collectWOFBonusNetworkDataSourceProvider = collectWOFBonusNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData> get() {
    // The network source is resolved before MarketConfig. If the first provider throws, the second
    // is never called and no repository is built.
    return providesCollectWOFBonusRepository$data_bosnaRelease(collectWOFBonusNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static BonusRepositoryModule_ProvidesCollectWOFBonusRepository$data_bosnaReleaseFactory create(
      Provider<CollectWOFBonusNetworkDataSource> collectWOFBonusNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new BonusRepositoryModule_ProvidesCollectWOFBonusRepository$data_bosnaReleaseFactory(collectWOFBonusNetworkDataSourceProvider, marketConfigProvider);
  }

  /**
   * Callers that already hold both dependencies can use this static method directly and skip the
   * providers. The argument order must match the module method: data source first, MarketConfig
   * second.
   */
  public static SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData> providesCollectWOFBonusRepository$data_bosnaRelease(
      CollectWOFBonusNetworkDataSource collectWOFBonusNetworkDataSource, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(BonusRepositoryModule.INSTANCE.providesCollectWOFBonusRepository$data_bosnaRelease(collectWOFBonusNetworkDataSource, marketConfig));
  }
}
