/*
 * Supplies the remote config repository for injection. It takes a network data source, a local
 * data source and a market config, and RepositoryProvidesModule.INSTANCE builds the repository
 * from them in that order. get() resolves all three providers on each call and passes them to the
 * static provide method. That method throws when the module returns null. create and the
 * constructor store the providers without calling them.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.remoteConfig.local.RemoteConfigLocalDataSource;
import com.cydedor.data.datasource.remoteConfig.network.RemoteConfigNetworkDataSource;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here is metadata. No repository is kept in this class, so any sharing
 * depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideRemoteConfigRepository$data_bosnaReleaseFactory implements Factory<IRemoteConfigRepository> {
  /**
   * The network provider comes first and the local provider second. That pairing is kept in the
   * constructor, create, get() and the provide method alike.
   */
  private final Provider<RemoteConfigNetworkDataSource> remoteConfigNetworkDataSourceProvider;

  private final Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideRemoteConfigRepository$data_bosnaReleaseFactory(
      Provider<RemoteConfigNetworkDataSource> remoteConfigNetworkDataSourceProvider,
      Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.remoteConfigNetworkDataSourceProvider = remoteConfigNetworkDataSourceProvider;
    this.remoteConfigLocalDataSourceProvider = remoteConfigLocalDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IRemoteConfigRepository get() {
    // The three lookups run left to right, network, local, then market config. A failure in one
    // skips the rest and the module call.
    return provideRemoteConfigRepository$data_bosnaRelease(remoteConfigNetworkDataSourceProvider.get(), remoteConfigLocalDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideRemoteConfigRepository$data_bosnaReleaseFactory create(
      Provider<RemoteConfigNetworkDataSource> remoteConfigNetworkDataSourceProvider,
      Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideRemoteConfigRepository$data_bosnaReleaseFactory(remoteConfigNetworkDataSourceProvider, remoteConfigLocalDataSourceProvider, marketConfigProvider);
  }

  /**
   * Lets a caller with existing network, local and config objects get a repository without
   * providers. The same null check applies.
   */
  public static IRemoteConfigRepository provideRemoteConfigRepository$data_bosnaRelease(
      RemoteConfigNetworkDataSource remoteConfigNetworkDataSource,
      RemoteConfigLocalDataSource remoteConfigLocalDataSource, MarketConfig marketConfig) {
    // A null from the module is rejected here with a NullPointerException, so injection never
    // yields a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideRemoteConfigRepository$data_bosnaRelease(remoteConfigNetworkDataSource, remoteConfigLocalDataSource, marketConfig));
  }
}
