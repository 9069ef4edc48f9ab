/*
 * Builds the game configuration repository from a local data source and a network data source.
 * get() draws one instance from each provider, local first, and forwards both to the static
 * provide method. That method calls the module's matching method and rejects a null result. The
 * constructor and create() only store the providers, so no data source is created until get().
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.gameConfig.local.GameConfigLocalDataSource;
import com.cydedor.data.datasource.sport.gameConfig.network.GameConfigNetworkDataSource;
import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideGameConfigRepository$data_bosnaReleaseFactory implements Factory<IGameConfigRepository> {
  /**
   * Both dependencies stay behind providers, so holding this factory keeps neither data source
   * alive.
   */
  private final Provider<GameConfigLocalDataSource> localDataSourceProvider;

  private final Provider<GameConfigNetworkDataSource> remoteDataSourceProvider;

  public RepositoryProvidesModule_ProvideGameConfigRepository$data_bosnaReleaseFactory(
      Provider<GameConfigLocalDataSource> localDataSourceProvider,
      Provider<GameConfigNetworkDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IGameConfigRepository get() {
    // The order matters only when a provider has side effects or fails. The local provider is
    // always asked before the remote one, so a failure in the local provider leaves the network
    // data source untouched.
    return provideGameConfigRepository$data_bosnaRelease(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideGameConfigRepository$data_bosnaReleaseFactory create(
      Provider<GameConfigLocalDataSource> localDataSourceProvider,
      Provider<GameConfigNetworkDataSource> remoteDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideGameConfigRepository$data_bosnaReleaseFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static IGameConfigRepository provideGameConfigRepository$data_bosnaRelease(
      GameConfigLocalDataSource localDataSource,
      GameConfigNetworkDataSource remoteDataSource) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideGameConfigRepository$data_bosnaRelease(localDataSource, remoteDataSource));
  }
}
