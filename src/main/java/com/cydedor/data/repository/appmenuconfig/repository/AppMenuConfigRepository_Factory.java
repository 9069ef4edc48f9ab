/*
 * Dagger factory for AppMenuConfigRepository that holds one provider for the local data source and
 * one for the network data source. get() pulls a value from each provider and passes both to
 * newInstance(), local first. newInstance() calls the repository constructor directly with two
 * ready sources, so it can be used without providers.
 */
package com.cydedor.data.repository.appmenuconfig.repository;

import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigLocalDataSource;
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata. This factory keeps no instance, so every
 * get() builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppMenuConfigRepository_Factory implements Factory<AppMenuConfigRepository> {
  private final Provider<AppMenuConfigLocalDataSource> localDataSourceProvider;

  private final Provider<AppMenuConfigNetworkDataSource> remoteDataSourceProvider;

  public AppMenuConfigRepository_Factory(Provider<AppMenuConfigLocalDataSource> localDataSourceProvider,
      Provider<AppMenuConfigNetworkDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AppMenuConfigRepository get() {
    // Both providers are asked at call time, so each repository receives whatever instances the
    // providers return at that moment.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AppMenuConfigRepository_Factory create(
      Provider<AppMenuConfigLocalDataSource> localDataSourceProvider,
      Provider<AppMenuConfigNetworkDataSource> remoteDataSourceProvider) {
    return new AppMenuConfigRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AppMenuConfigRepository newInstance(AppMenuConfigLocalDataSource localDataSource,
      AppMenuConfigNetworkDataSource remoteDataSource) {
    return new AppMenuConfigRepository(localDataSource, remoteDataSource);
  }
}
