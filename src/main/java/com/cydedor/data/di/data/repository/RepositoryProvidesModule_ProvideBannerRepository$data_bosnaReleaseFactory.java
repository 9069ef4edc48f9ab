/*
 * Supplies the banner repository for injection: a SingleResultRepository keyed by
 * BannerFetchParams that yields a list of BannerData. Four providers are held from construction:
 * in-memory source, network source, market config and IO dispatcher. They are resolved in that
 * order inside get() and passed positionally to RepositoryProvidesModule.INSTANCE, whose result is
 * null-checked before it is returned. The factory caches nothing, so each get() call builds a new
 * repository.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.banner.local.BannerInMemoryDataSource;
import com.cydedor.data.datasource.banner.network.BannerNetworkDataSource;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.banner.BannerData;
import com.cydedor.data.repository.banner.BannerFetchParams;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideBannerRepository$data_bosnaReleaseFactory implements Factory<SingleResultRepository<BannerFetchParams, List<BannerData>>> {
  private final Provider<BannerInMemoryDataSource> bannerInMemoryDataSourceProvider;

  private final Provider<BannerNetworkDataSource> bannerNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideBannerRepository$data_bosnaReleaseFactory(
      Provider<BannerInMemoryDataSource> bannerInMemoryDataSourceProvider,
      Provider<BannerNetworkDataSource> bannerNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bannerInMemoryDataSourceProvider = bannerInMemoryDataSourceProvider;
    this.bannerNetworkDataSourceProvider = bannerNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SingleResultRepository<BannerFetchParams, List<BannerData>> get() {
    // Arguments follow the module method's parameter order. Each provider's get() runs on every
    // call, so a new repository is created each time, and possibly new dependencies with it.
    return provideBannerRepository$data_bosnaRelease(bannerInMemoryDataSourceProvider.get(), bannerNetworkDataSourceProvider.get(), marketConfigProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor; the four providers are stored exactly as given, with no null
   * check on them.
   */
  public static RepositoryProvidesModule_ProvideBannerRepository$data_bosnaReleaseFactory create(
      Provider<BannerInMemoryDataSource> bannerInMemoryDataSourceProvider,
      Provider<BannerNetworkDataSource> bannerNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideBannerRepository$data_bosnaReleaseFactory(bannerInMemoryDataSourceProvider, bannerNetworkDataSourceProvider, marketConfigProvider, ioDispatcherProvider);
  }

  public static SingleResultRepository<BannerFetchParams, List<BannerData>> provideBannerRepository$data_bosnaRelease(
      BannerInMemoryDataSource bannerInMemoryDataSource,
      BannerNetworkDataSource bannerNetworkDataSource, MarketConfig marketConfig, CoroutineDispatcher ioDispatcher) {
    // Throws a NullPointerException if the module returns null, so the failure surfaces here at
    // injection time rather than later at first use of the repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideBannerRepository$data_bosnaRelease(bannerInMemoryDataSource, bannerNetworkDataSource, marketConfig, ioDispatcher));
  }
}
