/*
 * Supplies the contest biggest odd repository for injection, combining a contest network data
 * source with the market config through RepositoryProvidesModule.INSTANCE. Both providers are
 * stored at construction and resolved only inside get(): network source first, then market config,
 * matching the module method's parameter order. The module's result is null-checked before it is
 * returned.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.biggestOddCompetition.network.ContestBiggestOddNetworkDataSource;
import com.cydedor.data.repository.biggestOddContest.IContestBiggestOddRepository;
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
public final class RepositoryProvidesModule_ProvideContestBiggestOddRepository$data_bosnaReleaseFactory implements Factory<IContestBiggestOddRepository> {
  /**
   * Held unresolved; get() is called on it once for each repository built.
   */
  private final Provider<ContestBiggestOddNetworkDataSource> contestBiggestOddNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideContestBiggestOddRepository$data_bosnaReleaseFactory(
      Provider<ContestBiggestOddNetworkDataSource> contestBiggestOddNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.contestBiggestOddNetworkDataSourceProvider = contestBiggestOddNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IContestBiggestOddRepository get() {
    // No caching: each call builds a new repository, so single-instance behaviour for the
    // Singleton scope has to come from whatever wraps this factory.
    return provideContestBiggestOddRepository$data_bosnaRelease(contestBiggestOddNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideContestBiggestOddRepository$data_bosnaReleaseFactory create(
      Provider<ContestBiggestOddNetworkDataSource> contestBiggestOddNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideContestBiggestOddRepository$data_bosnaReleaseFactory(contestBiggestOddNetworkDataSourceProvider, marketConfigProvider);
  }

  public static IContestBiggestOddRepository provideContestBiggestOddRepository$data_bosnaRelease(
      ContestBiggestOddNetworkDataSource contestBiggestOddNetworkDataSource,
      MarketConfig marketConfig) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // injected code never sees a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideContestBiggestOddRepository$data_bosnaRelease(contestBiggestOddNetworkDataSource, marketConfig));
  }
}
