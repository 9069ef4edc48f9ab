/*
 * Supplies IBonusRepository from two dependencies. get() resolves the BonusesNetworkDataSource
 * provider first and the MarketConfig provider second. It then passes both through the static
 * provide method to BonusRepositoryModule.INSTANCE. A null return from the module becomes a
 * NullPointerException instead of reaching an injection site. No repository is stored here, so
 * each get() builds one through the module again.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.bonus.BonusesNetworkDataSource;
import com.cydedor.data.repository.bonus.IBonusRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BonusRepositoryModule_ProvideBonusesRepository$data_bosnaReleaseFactory implements Factory<IBonusRepository> {
  /**
   * The factory keeps providers rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<BonusesNetworkDataSource> bonusesNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public BonusRepositoryModule_ProvideBonusesRepository$data_bosnaReleaseFactory(
      Provider<BonusesNetworkDataSource> bonusesNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.bonusesNetworkDataSourceProvider = bonusesNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IBonusRepository get() {
    // Java evaluates arguments left to right. If the network source provider throws, MarketConfig
    // is never requested and the module is not called.
    return provideBonusesRepository$data_bosnaRelease(bonusesNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static BonusRepositoryModule_ProvideBonusesRepository$data_bosnaReleaseFactory create(
      Provider<BonusesNetworkDataSource> bonusesNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new BonusRepositoryModule_ProvideBonusesRepository$data_bosnaReleaseFactory(bonusesNetworkDataSourceProvider, marketConfigProvider);
  }

  /**
   * Callers that already hold both instances can build a repository here without providers. The
   * argument order must match the module method: data source first, MarketConfig second.
   */
  public static IBonusRepository provideBonusesRepository$data_bosnaRelease(
      BonusesNetworkDataSource bonusesNetworkDataSource, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(BonusRepositoryModule.INSTANCE.provideBonusesRepository$data_bosnaRelease(bonusesNetworkDataSource, marketConfig));
  }
}
