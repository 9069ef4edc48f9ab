/*
 * Builds the IJackpotMillionaireRepository from a local data source and a network data source.
 * get() resolves both providers, local then network, and passes them to the static provide method.
 * That method delegates to RepositoryProvidesModule and throws on a null return. The providers are
 * stored unresolved, so creating the factory costs nothing beyond holding two references.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.jackpotmillionaire.local.JackpotMillionaireLocalDataSource;
import com.cydedor.data.datasource.jackpotmillionaire.network.JackpotMillionaireNetworkDataSource;
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata only. Repeated get() calls on this class return distinct repositories
 * unless the caller caches them.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideJackpotMillionaireRepository$data_bosnaReleaseFactory implements Factory<IJackpotMillionaireRepository> {
  private final Provider<JackpotMillionaireLocalDataSource> localDataSourceProvider;

  private final Provider<JackpotMillionaireNetworkDataSource> networkDataSourceProvider;

  public RepositoryProvidesModule_ProvideJackpotMillionaireRepository$data_bosnaReleaseFactory(
      Provider<JackpotMillionaireLocalDataSource> localDataSourceProvider,
      Provider<JackpotMillionaireNetworkDataSource> networkDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public IJackpotMillionaireRepository get() {
    // If the local provider throws, the network provider is never asked and no repository is
    // returned.
    return provideJackpotMillionaireRepository$data_bosnaRelease(localDataSourceProvider.get(), networkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideJackpotMillionaireRepository$data_bosnaReleaseFactory create(
      Provider<JackpotMillionaireLocalDataSource> localDataSourceProvider,
      Provider<JackpotMillionaireNetworkDataSource> networkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideJackpotMillionaireRepository$data_bosnaReleaseFactory(localDataSourceProvider, networkDataSourceProvider);
  }

  public static IJackpotMillionaireRepository provideJackpotMillionaireRepository$data_bosnaRelease(
      JackpotMillionaireLocalDataSource localDataSource,
      JackpotMillionaireNetworkDataSource networkDataSource) {
    // The static method lets callers with ready-made data sources skip the providers while keeping
    // the null check.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideJackpotMillionaireRepository$data_bosnaRelease(localDataSource, networkDataSource));
  }
}
