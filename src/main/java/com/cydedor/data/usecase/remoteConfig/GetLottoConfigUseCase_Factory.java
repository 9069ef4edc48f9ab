/*
 * Supplies GetLottoConfigUseCase objects for dependency injection from two Providers, one for
 * IRemoteConfigRepository and one for MarketConfig. The constructor stores both, get() resolves
 * both on every call, and newInstance passes them to the use case constructor.
 */
package com.cydedor.data.usecase.remoteConfig;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetLottoConfigUseCase_Factory implements Factory<GetLottoConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetLottoConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetLottoConfigUseCase get() {
    // Arguments are evaluated left to right, so the repository is requested before MarketConfig,
    // and a new use case is built each time.
    return newInstance(remoteConfigRepositoryProvider.get(), marketConfigProvider.get());
  }

  /**
   * Provider order here must match the constructor and newInstance: repository first, then
   * MarketConfig.
   */
  public static GetLottoConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetLottoConfigUseCase_Factory(remoteConfigRepositoryProvider, marketConfigProvider);
  }

  public static GetLottoConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository, MarketConfig marketConfig) {
    return new GetLottoConfigUseCase(remoteConfigRepository, marketConfig);
  }
}
