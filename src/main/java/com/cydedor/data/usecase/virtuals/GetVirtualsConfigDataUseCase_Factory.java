/*
 * Produces GetVirtualsConfigDataUseCase objects from a MarketConfig and a remote-config
 * repository. get() resolves both providers and passes them to newInstance. The virtuals URL
 * factories in this package take this use case as one of their dependencies.
 */
package com.cydedor.data.usecase.virtuals;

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
public final class GetVirtualsConfigDataUseCase_Factory implements Factory<GetVirtualsConfigDataUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Provider for the remote-config repository, resolved second in get().
   */
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Assignment only; nothing is resolved until get() is called.
   */
  public GetVirtualsConfigDataUseCase_Factory(Provider<MarketConfig> marketConfigProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Reads the market config first, then the remote-config repository. Nothing is cached, so each
   * call constructs a new object.
   */
  @Override
  public GetVirtualsConfigDataUseCase get() {
    return newInstance(marketConfigProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetVirtualsConfigDataUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetVirtualsConfigDataUseCase_Factory(marketConfigProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Argument order follows the use case constructor: market config, then remote-config repository.
   */
  public static GetVirtualsConfigDataUseCase newInstance(MarketConfig marketConfig,
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetVirtualsConfigDataUseCase(marketConfig, remoteConfigRepository);
  }
}
