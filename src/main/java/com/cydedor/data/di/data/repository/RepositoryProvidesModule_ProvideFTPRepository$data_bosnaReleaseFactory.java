/*
 * Builds the free-to-play repository for the dependency graph from five dependencies that it pulls
 * from their providers and hands to the matching provide method on RepositoryProvidesModule. The
 * constructor and create() only store the providers, so nothing is fetched until get() runs, and
 * building the factory never touches a data source. get() resolves each provider and forwards the
 * values to the static provideFTPRepository$data_bosnaRelease. Callers that already hold the five
 * instances can call that static method directly.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoSharedPreferencesDataSource;
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryLocalDataSource;
import com.cydedor.data.datasource.freetoplay.local.tutorial.FTPTutorialSharedPreferencesDataSource;
import com.cydedor.data.datasource.freetoplay.network.FTPNetworkDataSource;
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata. This class keeps no instance, so each
 * get() call builds a new repository, and any reuse must come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideFTPRepository$data_bosnaReleaseFactory implements Factory<FTPRepositoryInterface> {
  /**
   * Providers are held instead of resolved values, so each dependency is obtained lazily at the
   * moment a repository is built.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<FTPNetworkDataSource> ftpNetworkDataSourceProvider;

  private final Provider<FTPHistoryLocalDataSource> ftpHistoryLocalDataSourceProvider;

  private final Provider<FTPGameInfoSharedPreferencesDataSource> ftpGameInfoDataSourceProvider;

  private final Provider<FTPTutorialSharedPreferencesDataSource> ftpTutorialSharedPreferencesDataSourceProvider;

  public RepositoryProvidesModule_ProvideFTPRepository$data_bosnaReleaseFactory(
      Provider<MarketConfig> marketConfigProvider,
      Provider<FTPNetworkDataSource> ftpNetworkDataSourceProvider,
      Provider<FTPHistoryLocalDataSource> ftpHistoryLocalDataSourceProvider,
      Provider<FTPGameInfoSharedPreferencesDataSource> ftpGameInfoDataSourceProvider,
      Provider<FTPTutorialSharedPreferencesDataSource> ftpTutorialSharedPreferencesDataSourceProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.ftpNetworkDataSourceProvider = ftpNetworkDataSourceProvider;
    this.ftpHistoryLocalDataSourceProvider = ftpHistoryLocalDataSourceProvider;
    this.ftpGameInfoDataSourceProvider = ftpGameInfoDataSourceProvider;
    this.ftpTutorialSharedPreferencesDataSourceProvider = ftpTutorialSharedPreferencesDataSourceProvider;
  }

  @Override
  public FTPRepositoryInterface get() {
    // Java evaluates arguments left to right, so the market config provider is asked first, then
    // network, history, game info and tutorial. If the history provider throws, for example, the
    // game-info and tutorial providers are never asked and no repository is made.
    return provideFTPRepository$data_bosnaRelease(marketConfigProvider.get(), ftpNetworkDataSourceProvider.get(), ftpHistoryLocalDataSourceProvider.get(), ftpGameInfoDataSourceProvider.get(), ftpTutorialSharedPreferencesDataSourceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps no state of its own.
   */
  public static RepositoryProvidesModule_ProvideFTPRepository$data_bosnaReleaseFactory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<FTPNetworkDataSource> ftpNetworkDataSourceProvider,
      Provider<FTPHistoryLocalDataSource> ftpHistoryLocalDataSourceProvider,
      Provider<FTPGameInfoSharedPreferencesDataSource> ftpGameInfoDataSourceProvider,
      Provider<FTPTutorialSharedPreferencesDataSource> ftpTutorialSharedPreferencesDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideFTPRepository$data_bosnaReleaseFactory(marketConfigProvider, ftpNetworkDataSourceProvider, ftpHistoryLocalDataSourceProvider, ftpGameInfoDataSourceProvider, ftpTutorialSharedPreferencesDataSourceProvider);
  }

  public static FTPRepositoryInterface provideFTPRepository$data_bosnaRelease(
      MarketConfig marketConfig, FTPNetworkDataSource ftpNetworkDataSource,
      FTPHistoryLocalDataSource ftpHistoryLocalDataSource,
      FTPGameInfoSharedPreferencesDataSource ftpGameInfoDataSource,
      FTPTutorialSharedPreferencesDataSource ftpTutorialSharedPreferencesDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing repository fails here instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideFTPRepository$data_bosnaRelease(marketConfig, ftpNetworkDataSource, ftpHistoryLocalDataSource, ftpGameInfoDataSource, ftpTutorialSharedPreferencesDataSource));
  }
}
