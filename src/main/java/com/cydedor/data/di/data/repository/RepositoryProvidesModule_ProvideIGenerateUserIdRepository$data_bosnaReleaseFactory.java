/*
 * Provides an IGenerateUserIdRepository built from a network source, a local source and the market
 * config. The three providers are kept as fields and resolved only when get() runs. get() then
 * forwards the resolved values to the static provide method. That method delegates to the shared
 * RepositoryProvidesModule INSTANCE and refuses a null result.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.results.local.GenerateUserIdLocalDataSource;
import com.cydedor.data.datasource.sport.results.network.GenerateUserIdNetworkDataSource;
import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only declared as metadata. This class itself builds a new repository on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideIGenerateUserIdRepository$data_bosnaReleaseFactory implements Factory<IGenerateUserIdRepository> {
  private final Provider<GenerateUserIdNetworkDataSource> generateUserIdNetworkDataSourceProvider;

  private final Provider<GenerateUserIdLocalDataSource> generateUserIdLocalDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideIGenerateUserIdRepository$data_bosnaReleaseFactory(
      Provider<GenerateUserIdNetworkDataSource> generateUserIdNetworkDataSourceProvider,
      Provider<GenerateUserIdLocalDataSource> generateUserIdLocalDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.generateUserIdNetworkDataSourceProvider = generateUserIdNetworkDataSourceProvider;
    this.generateUserIdLocalDataSourceProvider = generateUserIdLocalDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IGenerateUserIdRepository get() {
    // Java evaluates the arguments left to right, so the network provider goes first, then local,
    // then market config. A failure in the local provider stops the call before the market config
    // is fetched.
    return provideIGenerateUserIdRepository$data_bosnaRelease(generateUserIdNetworkDataSourceProvider.get(), generateUserIdLocalDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideIGenerateUserIdRepository$data_bosnaReleaseFactory create(
      Provider<GenerateUserIdNetworkDataSource> generateUserIdNetworkDataSourceProvider,
      Provider<GenerateUserIdLocalDataSource> generateUserIdLocalDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideIGenerateUserIdRepository$data_bosnaReleaseFactory(generateUserIdNetworkDataSourceProvider, generateUserIdLocalDataSourceProvider, marketConfigProvider);
  }

  /**
   * Usable directly when the dependencies are already in hand. The module call and the null check
   * are the same as through get().
   */
  public static IGenerateUserIdRepository provideIGenerateUserIdRepository$data_bosnaRelease(
      GenerateUserIdNetworkDataSource generateUserIdNetworkDataSource,
      GenerateUserIdLocalDataSource generateUserIdLocalDataSource, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideIGenerateUserIdRepository$data_bosnaRelease(generateUserIdNetworkDataSource, generateUserIdLocalDataSource, marketConfig));
  }
}
