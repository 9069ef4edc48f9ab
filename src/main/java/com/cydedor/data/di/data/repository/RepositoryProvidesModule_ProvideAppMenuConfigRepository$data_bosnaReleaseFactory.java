/*
 * Builds the app menu config repository for injection by handing a local and a network data source
 * to RepositoryProvidesModule.INSTANCE and returning its result. Both providers are stored at
 * construction and only resolved when get() runs, so no data source is obtained until a repository
 * is requested. The static method can also be called directly with ready-made sources.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigLocalDataSource;
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigNetworkDataSource;
import com.cydedor.data.repository.appmenuconfig.repository.IAppMenuConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideAppMenuConfigRepository$data_bosnaReleaseFactory implements Factory<IAppMenuConfigRepository> {
  /**
   * Resolved again on every get() call, so whether the local source is shared depends on how its
   * own binding is scoped.
   */
  private final Provider<AppMenuConfigLocalDataSource> localDataSourceProvider;

  private final Provider<AppMenuConfigNetworkDataSource> remoteDataSourceProvider;

  public RepositoryProvidesModule_ProvideAppMenuConfigRepository$data_bosnaReleaseFactory(
      Provider<AppMenuConfigLocalDataSource> localDataSourceProvider,
      Provider<AppMenuConfigNetworkDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IAppMenuConfigRepository get() {
    // No instance is kept here despite the Singleton scope metadata. Each call resolves both
    // providers in order, local first and then network, and builds a new repository.
    return provideAppMenuConfigRepository$data_bosnaRelease(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideAppMenuConfigRepository$data_bosnaReleaseFactory create(
      Provider<AppMenuConfigLocalDataSource> localDataSourceProvider,
      Provider<AppMenuConfigNetworkDataSource> remoteDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideAppMenuConfigRepository$data_bosnaReleaseFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static IAppMenuConfigRepository provideAppMenuConfigRepository$data_bosnaRelease(
      AppMenuConfigLocalDataSource localDataSource,
      AppMenuConfigNetworkDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideAppMenuConfigRepository$data_bosnaRelease(localDataSource, remoteDataSource));
  }
}
