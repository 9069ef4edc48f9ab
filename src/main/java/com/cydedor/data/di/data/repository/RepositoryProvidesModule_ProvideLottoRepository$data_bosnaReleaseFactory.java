/*
 * Supplies LottoRepositoryInterface from a LottoNetworkDataSource and MarketConfig. get() resolves
 * both providers, network source first, and the static provide method forwards them to
 * RepositoryProvidesModule.INSTANCE and rejects a null result. Construction only stores the
 * providers, so a badly bound dependency shows up at the first get() rather than at create().
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.numbers.lotto.LottoNetworkDataSource;
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface;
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
public final class RepositoryProvidesModule_ProvideLottoRepository$data_bosnaReleaseFactory implements Factory<LottoRepositoryInterface> {
  private final Provider<LottoNetworkDataSource> lottoNetworkDataSourceProvider;

  /**
   * This is an unqualified MarketConfig, the same binding requested by the predefined-tickets and
   * my-bets factories in this package.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideLottoRepository$data_bosnaReleaseFactory(
      Provider<LottoNetworkDataSource> lottoNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.lottoNetworkDataSourceProvider = lottoNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public LottoRepositoryInterface get() {
    return provideLottoRepository$data_bosnaRelease(lottoNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideLottoRepository$data_bosnaReleaseFactory create(
      Provider<LottoNetworkDataSource> lottoNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideLottoRepository$data_bosnaReleaseFactory(lottoNetworkDataSourceProvider, marketConfigProvider);
  }

  public static LottoRepositoryInterface provideLottoRepository$data_bosnaRelease(
      LottoNetworkDataSource lottoNetworkDataSource, MarketConfig marketConfig) {
    // A null from the module method becomes a NullPointerException here, so get() either returns a
    // repository or throws.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideLottoRepository$data_bosnaRelease(lottoNetworkDataSource, marketConfig));
  }
}
